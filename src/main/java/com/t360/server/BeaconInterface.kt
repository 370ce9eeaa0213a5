/*
 * Retrofit service for the attendance clock endpoints under Time2Clock.asmx. Each endpoint is a
 * form-urlencoded POST, and the instance comes from BeaconServer. login takes an email and an
 * imei. The other three calls each send an access_token field along with their own parameters.
 * Every reply is parsed by the converter into a response type or a list of them.
 */
package com.t360.server

import com.cyvono.employeeportal.model.response.BeaconLoginResponse
import com.cyvono.employeeportal.model.response.LoadBeaconResponse
import com.cyvono.employeeportal.model.response.SaveAttendanceResponse
import com.cyvono.employeeportal.model.response.UserAttendanceResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BeaconInterface {

    @FormUrlEncoded
    @POST("Time2Clock.asmx/LoadBeaconList")
    fun loadBeaconList(
        @Field("access_token") accessToken: String,
        @Field("device_type") deviceType: String
    ): Call<List<LoadBeaconResponse>>

    /**
     * Every value, including latitude and longitude, is sent as a string. The form keys
     * Employee_no and BLE are sent with this exact case.
     */
    @FormUrlEncoded
    @POST("Time2Clock.asmx/SaveUserAttendance")
    fun saveUserAttendance(
        @Field("access_token") accessToken: String,
        @Field("Employee_no") employeeNo: String,
        @Field("BLE") bleAddress: String,
        @Field("indicator") indicator: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field("status") status: String
    ): Call<SaveAttendanceResponse>

    /**
     * Date_from and Date_to are passed through unchanged, in whatever format the caller builds.
     * The reply is a list of attendance records.
     */
    @FormUrlEncoded
    @POST("Time2Clock.asmx/LoadUserTimeData")
    fun loadUserAttendance(
        @Field("access_token") accessToken: String,
        @Field("Employee_no") employeeNo: String,
        @Field("Date_from") dateFrom: String,
        @Field("Date_to") dateTo: String
    ): Call<List<UserAttendanceResponse>>

    @FormUrlEncoded
    @POST("Time2Clock.asmx/UserLogin")
    fun login(
        @Field("email") email: String,
        @Field("imei") imei: String
    ): Call<BeaconLoginResponse>

}
