/*
 * Fetches a month's timesheet data from the shared Retrofit service in two forms, per day and per
 * project, and reports the result to a listener. Each method builds a TimesheetMonthRequest, calls
 * onLoading synchronously, then enqueues the call so that onSuccess or onFailure arrives later
 * from Retrofit's callback. The object keeps no state between calls, so each call reports only to
 * the listener passed into it.
 */
package com.cyvono.employeeportal.repo

import com.t360.model.request.TimesheetMonthRequest
import com.t360.server.RetrofitServer
import com.cyvono.employeeportal.model.response.MonthDailyResponse
import com.cyvono.employeeportal.model.response.MonthProjectResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CalendarRepo {

    fun monthDaily(year: String?, month: String?, callback: MonthDailyListener) {
        // A null year or month becomes an empty string, so the request fields are never null. No
        // check of format or range happens here.
        val request = TimesheetMonthRequest().apply {
            this.year = year ?: ""
            this.month = month ?: ""
        }
        callback.onLoading()
        // If getInstance() returns null, the safe calls skip enqueue, and the listener receives
        // onLoading and no later callback.
        RetrofitServer.getInstance()?.timesheetMonthDaily(request)
            ?.enqueue(object : Callback<MonthDailyResponse> {

                override fun onFailure(call: Call<MonthDailyResponse>, t: Throwable) {
                    // A null exception message becomes the text "null" through toString().
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(
                    call: Call<MonthDailyResponse>,
                    response: Response<MonthDailyResponse>
                ) {
                    // isSuccessful means a 2xx status, but the body can still be null, so
                    // onSuccess takes a nullable response.
                    if(response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    interface MonthDailyListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: MonthDailyResponse?)
    }

    fun monthProject(year: String?, month: String?, callback: MonthProjectListener) {
        val request = TimesheetMonthRequest().apply {
            this.year = year ?: ""
            this.month = month ?: ""
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.timesheetMonthProject(request)
            ?.enqueue(object : Callback<MonthProjectResponse> {

                override fun onFailure(call: Call<MonthProjectResponse>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(
                    call: Call<MonthProjectResponse>,
                    response: Response<MonthProjectResponse>
                ) {
                    if(response.isSuccessful) {
                        callback.onSuccess(response.body())
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    interface MonthProjectListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: MonthProjectResponse?)
    }
}
