/*
 * Holds the calendar screen's month data as LiveData and fetches it through CalendarRepo. Both
 * fetch methods work the same way: onLoading raises showLoadingDialog, either outcome lowers it,
 * and then the response or the error text is published. The two fetches share the loading and
 * error LiveData. If both report loading before either ends, the first one to finish hides the
 * dialog while the other is still running.
 */
package com.cyvono.employeeportal.view.main.timesheet.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.employeeportal.model.response.MonthDailyResponse
import com.cyvono.employeeportal.model.response.MonthProjectResponse
import com.cyvono.employeeportal.repo.CalendarRepo

class CalendarViewModel: ViewModel() {

    val showLoadingDialog = MutableLiveData<Boolean>()
    val monthProjectResponse = MutableLiveData<MonthProjectResponse>()
    val monthDailyResponse = MutableLiveData<MonthDailyResponse>()

    val showErrorDialog = MutableLiveData<String>()

    /**
     * Reads the last published value without observing it. The value is null until a
     * getMonthProject success sets it, and stays null if that success carried null.
     */
    fun getMonthProjectResponseValue(): MonthProjectResponse? {
        return monthProjectResponse.value
    }

    fun getMonthProject(year: String?, month: String?){
        CalendarRepo.monthProject(year, month, object : CalendarRepo.MonthProjectListener {

            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: MonthProjectResponse?) {
                showLoadingDialog.value = false
                // A null response is published as is, so observers must handle null.
                this@CalendarViewModel.monthProjectResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value = errorMsg
            }
        })
    }

    fun getMonthDaily(year: String?, month: String?){
        CalendarRepo.monthDaily(year, month, object : CalendarRepo.MonthDailyListener {

            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: MonthDailyResponse?) {
                showLoadingDialog.value = false
                this@CalendarViewModel.monthDailyResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value = errorMsg
            }
        })
    }
}
