/*
 * Loads the timesheet through TimesheetRepo and publishes loading, result and error states as
 * LiveData. It also offers a month refresh signal, which the timesheet fragment answers by loading
 * again.
 */
package com.cyvono.employeeportal.view.main.timesheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvono.employeeportal.model.response.TimesheetResponse
import com.cyvono.employeeportal.repo.TimesheetRepo

class TimesheetViewModel : ViewModel() {

    val showLoadingDialog   = MutableLiveData<Boolean>()
    val timesheetResponse   = MutableLiveData<List<TimesheetResponse>>()
    val showErrorDialog     = MutableLiveData<String>()
    val refreshMonthCalendar = MutableLiveData<Int>()

    fun getTimeSheet() {
        // The listener assigns through value, which LiveData permits only on the main thread, so
        // the callbacks must arrive there; loading is cleared on both success and failure.
        TimesheetRepo.timesheet(object : TimesheetRepo.TimesheetListener {
            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: List<TimesheetResponse>) {
                showLoadingDialog.value = false
                timesheetResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value   = errorMsg
            }

        })
    }

    fun refreshMonthCalendar(month: Int) {
        refreshMonthCalendar.value = month
    }

}
