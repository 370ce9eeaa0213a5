/*
 * Wraps four calls of the BeaconServer Retrofit service: a login by email and imei, the beacon
 * list, the attendance records for a date range, and the saving of one clock event. Each function
 * calls the listener's onLoading on the calling thread before it enqueues the request, and the
 * listener later gets onSuccess or onFailure. The last two calls send the token and employee
 * number from the BeaconLoginResponse that the login returns; a null login sends empty strings.
 */
package com.cyvono.employeeportal.repo

import com.t360.server.BeaconServer
import com.cyvono.employeeportal.model.response.BeaconLoginResponse
import com.cyvono.employeeportal.model.response.LoadBeaconResponse
import com.cyvono.employeeportal.model.response.SaveAttendanceResponse
import com.cyvono.employeeportal.model.response.UserAttendanceResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls of the clock service. A successful reply without a body counts as a failure for the
 * listeners that take a non-null response.
 */
object BeaconRepo {

    fun beaconLogin(email: String, imei: String, callback: BeaconLoginListener) {
        callback.onLoading()
        // If getInstance() returns null, the safe calls skip the request and the listener receives
        // only onLoading.
        BeaconServer.getInstance()?.login(email, imei)
            ?.enqueue(object : Callback<BeaconLoginResponse> {

                override fun onFailure(call: Call<BeaconLoginResponse>, t: Throwable) {
                    // t.message may be null, and then toString() passes on the text "null".
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(call: Call<BeaconLoginResponse>, response: Response<BeaconLoginResponse>) {
                    if (response.isSuccessful) {
                        // Unlike the other calls, this one passes on a successful reply even when
                        // its body is null, which is why onSuccess here takes a nullable response.
                        callback.onSuccess(response.body())
                    } else {
                        // For a non-2xx reply, the HTTP status message becomes the error text.
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    fun loadBeaconList(accessToken: String?, callback: LoadBeaconListener) {
        callback.onLoading()
        // A null token is sent as an empty string, and the platform is always "ANDROID".
        BeaconServer.getInstance()?.loadBeaconList(accessToken ?: "", "ANDROID")
            ?.enqueue(object : Callback<List<LoadBeaconResponse>> {

                override fun onFailure(call: Call<List<LoadBeaconResponse>>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(call: Call<List<LoadBeaconResponse>>, response: Response<List<LoadBeaconResponse>>) {
                    val body = response.body()
                    // A 2xx reply with no body takes the failure path with the status message, so
                    // onSuccess always gets a list.
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(body)
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    /**
     * The dates go as "dd/MM/yyyy"; the employee and the token come from the clock login.
     */
    fun loadUserAttendance(beaconLoginResponse: BeaconLoginResponse?, dateFrom: Date, dateTo: Date, callback: LoadAttendanceListener) {
        // SimpleDateFormat holds mutable state, so each call builds its own. With it, 5 March 2026
        // becomes "05/03/2026", and Locale.ENGLISH keeps the digits Western whatever the device
        // locale.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        callback.onLoading()
        BeaconServer.getInstance()?.loadUserAttendance(beaconLoginResponse?.authToken ?: "", beaconLoginResponse?.employeeNo ?: "",
            dateFormat.format(dateFrom), dateFormat.format(dateTo))
            ?.enqueue(object : Callback<List<UserAttendanceResponse>> {

                override fun onFailure(call: Call<List<UserAttendanceResponse>>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(call: Call<List<UserAttendanceResponse>>, response: Response<List<UserAttendanceResponse>>) {
                    val body = response.body()
                    // As with the beacon list, a missing body on a 2xx reply is reported as a
                    // failure.
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(body)
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    /**
     * ble carries the beacon's location text and indicator is "IN" or "OUT". No position is
     * sent, so latitude and longitude are "0".
     */
    fun saveUserAttendance(beaconLoginResponse: BeaconLoginResponse?, ble: String, indicator: String, callback: SaveAttendanceListener) {
        callback.onLoading()
        BeaconServer.getInstance()?.saveUserAttendance(beaconLoginResponse?.authToken ?: "", beaconLoginResponse?.employeeNo ?: "",
            ble, indicator, "0", "0", "1")
            ?.enqueue(object : Callback<SaveAttendanceResponse> {

                override fun onFailure(call: Call<SaveAttendanceResponse>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(call: Call<SaveAttendanceResponse>, response: Response<SaveAttendanceResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(body)
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    interface BeaconLoginListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: BeaconLoginResponse?)
    }

    interface LoadBeaconListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: List<LoadBeaconResponse>)
    }

    interface LoadAttendanceListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: List<UserAttendanceResponse>)
    }

    /**
     * Its onSuccess is reached only with a non-null body, unlike the one in BeaconLoginListener.
     */
    interface SaveAttendanceListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: SaveAttendanceResponse)
    }
}
