/*
 * Builds one request naming every CalendarMonthType value for the current year and hands the
 * server's list of month statuses to a TimesheetListener, after calling onLoading.
 */
package com.cyvono.employeeportal.repo

import com.t360.server.RetrofitServer
import com.cyvono.employeeportal.constant.CalendarMonthType
import com.cyvono.employeeportal.model.request.TimesheetMonth
import com.cyvono.employeeportal.model.request.TimesheetRequest
import com.cyvono.employeeportal.model.response.TimesheetResponse
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks for the status of every month of the current year, January first, one per timesheet tab.
 */
object TimesheetRepo {

    fun timesheet(callback: TimesheetListener) {
        // The year comes from the device clock at call time, so a call made just after New Year
        // asks for the new year's months.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Month numbers follow the enum's declaration order: the first value becomes "1", the
        // second "2", and so on, so reordering CalendarMonthType changes which month each entry
        // names.
        val request = TimesheetRequest(CalendarMonthType.values().mapIndexedTo(arrayListOf()) { index, monthType ->
            TimesheetMonth((index + 1).toString(), monthType.month, year)
        })
        callback.onLoading()
        RetrofitServer.getInstance()?.timesheet(request)
            ?.enqueue(object : Callback<List<TimesheetResponse>> {

                override fun onFailure(call: Call<List<TimesheetResponse>>, t: Throwable) {
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(call: Call<List<TimesheetResponse>>, response: Response<List<TimesheetResponse>>) {
                    val body = response.body()
                    // Success needs a 2xx status and a non-null body; anything else reports the
                    // HTTP reason phrase.
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(body)
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    interface TimesheetListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: List<TimesheetResponse>)
    }
}
