/*
 * Retrofit service for the main employee API. Each method returns an unexecuted Call, and running
 * it with execute or enqueue sends the HTTP request. Paths such as login have no leading slash, so
 * they resolve relative to the base URL set where the Retrofit instance is built. Most methods
 * POST one request object as the body. getProfile and homeBanner are plain GETs with no body, and
 * updateProfile sends a multipart form. The timesheet methods take year and month as strings, and
 * one request type is shared between the daily and project month views.
 */
package com.t360.server

import com.t360.model.request.AddProjectRequest
import com.t360.model.request.HomeContentRequest
import com.t360.model.request.LoginRequest
import com.t360.model.request.ProjectListRequest
import com.t360.model.request.SubmitMonthRequest
import com.t360.model.request.TimesheetMonthRequest
import com.t360.model.request.UpdateHoursRequest
import com.cyvono.employeeportal.model.request.TimesheetRequest
import com.cyvono.employeeportal.model.response.BannerResponse
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.HomeContentResponse
import com.cyvono.employeeportal.model.response.LoginResponse
import com.cyvono.employeeportal.model.response.MonthDailyResponse
import com.cyvono.employeeportal.model.response.MonthProjectResponse
import com.cyvono.employeeportal.model.response.ProfileResponse
import com.cyvono.employeeportal.model.response.ProjectResponse
import com.cyvono.employeeportal.model.response.TimesheetResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiInterface {

    @POST("login")
    fun login(@Body request: LoginRequest): Call<LoginResponse>

    /**
     * The reply is a JSON array, so the converter builds a List of TimesheetResponse rather than a
     * single object.
     */
    @POST("timesheet")
    fun timesheet(@Body request: TimesheetRequest): Call<List<TimesheetResponse>>

    @GET("user/profile")
    fun getProfile(): Call<ProfileResponse>

    /**
     * Each map entry is sent as its own form part, named by its key. The image part defaults to
     * null, and Retrofit leaves a null part out of the request, so callers can update text fields
     * without sending a file.
     */
    @Multipart
    @POST("user/profile/update")
    fun updateProfile(@PartMap request: HashMap<String, RequestBody>?,
                      @Part image: MultipartBody.Part? = null): Call<ProfileResponse>

    @GET("dashboard/banner")
    fun homeBanner(): Call<BannerResponse>

    /**
     * announcementList and eventList take the same page request and parse into the same
     * HomeContentResponse type. Only the path differs.
     */
    @POST("announcement")
    fun announcementList(@Body request: HomeContentRequest): Call<HomeContentResponse>

    @POST("event")
    fun eventList(@Body request: HomeContentRequest): Call<HomeContentResponse>

    /**
     * This takes the same request type as timesheetMonthProject below but parses a
     * MonthDailyResponse instead of a MonthProjectResponse.
     */
    @POST("timesheet/month")
    fun timesheetMonthDaily(@Body request: TimesheetMonthRequest): Call<MonthDailyResponse>

    /**
     * Submits the month given by year and month. The reply is parsed only as a BaseResponse.
     */
    @POST("timesheet/month/submit")
    fun submitMonthCalendar(@Body request: SubmitMonthRequest): Call<BaseResponse>

    @POST("timesheet/project")
    fun projectList(@Body request: ProjectListRequest): Call<List<ProjectResponse>>

    @POST("timesheet/project/add")
    fun addProject(@Body request: AddProjectRequest): Call<BaseResponse>

    @POST("timesheet/month/project")
    fun timesheetMonthProject(@Body request: TimesheetMonthRequest): Call<MonthProjectResponse>

    /**
     * Sets the hours for one date and assignment. The hour travels as a string, so any number
     * formatting is up to the caller.
     */
    @POST("timesheet/month/day/project/update")
    fun updateHourProject(@Body request: UpdateHoursRequest): Call<BaseResponse>
}
