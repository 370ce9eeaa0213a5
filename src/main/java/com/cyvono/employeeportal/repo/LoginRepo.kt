/*
 * Sends a username, a password and a uuid to the login endpoint and reports the outcome to an
 * AuthListener. Success needs both a 2xx status and a non-null accessToken in the body. Any other
 * reply from the server produces the same fixed failure text.
 */
package com.cyvono.employeeportal.repo

import com.t360.model.request.LoginRequest
import com.t360.server.RetrofitServer
import com.cyvono.employeeportal.model.response.LoginResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LoginRepo {

    fun userLogin(username: String?, password: String?, uuid: String?, callback: AuthListener) {
        // Null inputs become empty strings, so the request fields are never null.
        val request = LoginRequest().apply {
            this.username = username ?: ""
            this.password = password ?: ""
            this.uuid = uuid ?: ""
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.login(request)
            ?.enqueue(object : Callback<LoginResponse> {

                override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                    // Transport failures pass through the exception message, so they are the only
                    // failures whose text differs from the fixed one.
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    if(response.isSuccessful) {
                        val data = response.body()
                        // A 2xx reply with no body, or with a body that lacks accessToken, is
                        // reported as rejected credentials.
                        if (data?.accessToken != null) {
                            callback.onSuccess(data)
                        } else {
                            callback.onFailure("Invalid username or password")
                        }
                    } else {
                        callback.onFailure("Invalid username or password")
                    }
                }

            })
    }

    interface AuthListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: LoginResponse?)
    }
}
