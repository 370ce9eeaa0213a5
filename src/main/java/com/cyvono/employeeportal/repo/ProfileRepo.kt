/*
 * Fetches the profile and sends profile updates, optionally with an image, through the shared
 * Retrofit service. getProfile caches each successful body in a LiveData that other code reads
 * through profileDetail. updateProfile reports only to its listener and leaves that cache as it
 * was, so a caller that wants fresh cached data must call getProfile afterwards.
 */
package com.cyvono.employeeportal.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.t360.server.RetrofitServer
import com.cyvono.employeeportal.model.response.ProfileResponse
import com.cyvono.employeeportal.model.response.UpdateProfileResponse
import java.io.File
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ProfileRepo {

    /**
     * Only getProfile writes this backing LiveData.
     */
    private val _profileResponse = MutableLiveData<ProfileResponse>()
    private val profileResponse: LiveData<ProfileResponse> get() = _profileResponse
    /**
     * Reads the current value without observing it. It is null until a getProfile call succeeds,
     * and null again after a successful reply that had no body.
     */
    val profileDetail get() = profileResponse.value

    fun getProfile(callback: ProfileListener) {
        callback.onLoading()
        RetrofitServer.getInstance()?.getProfile()?.enqueue(object : Callback<ProfileResponse> {

            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                callback.onFailure(t.message.toString())
            }

            override fun onResponse(
                call: Call<ProfileResponse>,
                response: Response<ProfileResponse>
            ) {
                if(response.isSuccessful) {
                    val res = response.body()
                    // setValue must run on the main thread, so this depends on Retrofit delivering
                    // the callback there. The cache is set before onSuccess so the listener
                    // already sees the new profileDetail.
                    _profileResponse.value = res
                    callback.onSuccess(res)
                } else {
                    callback.onFailure(response.message())
                }
            }

        })
    }

    interface ProfileListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: ProfileResponse?)
    }

    /**
     * request holds the text form fields, already wrapped as RequestBody values.
     */
    fun updateProfile(request: HashMap<String, RequestBody>, imageFile: File?, callback: ProfileListener) {
        callback.onLoading()
        // With a file, the overload that also takes a multipart part is used; that part is named
        // "image" and carries the file's own name. Without a file, only the fields are sent.
        val call = if (imageFile != null) {
            val imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile)
            val imagePart = MultipartBody.Part.createFormData("image", imageFile.name, imageBody)
            RetrofitServer.getInstance()?.updateProfile(request,imagePart)
        } else {
            RetrofitServer.getInstance()?.updateProfile(request)
        }
        // call is null when getInstance() returned null, and then the listener receives onLoading
        // only.
        call?.enqueue(object : Callback<ProfileResponse> {

            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                callback.onFailure(t.message.toString())
            }

            override fun onResponse(
                call: Call<ProfileResponse>,
                response: Response<ProfileResponse>
            ) {
                if(response.isSuccessful) {
                    // The updated body goes only to the listener, not into profileDetail.
                    callback.onSuccess(response.body())
                } else {
                    callback.onFailure(response.message())
                }
            }

        })
    }

    interface UpdateProfileListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: UpdateProfileResponse?)
    }
}
