/*
 * Converts a chosen Date into two strings with DateTimeUtil and publishes them together as
 * selectedDate and selectedDay.
 */
package com.cyvono.employeeportal.view.update_hours

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.employeeportal.util.DateTimeUtil
import java.util.Date

class UpdateHoursViewModel: ViewModel() {

    val selectedDate = MutableLiveData<String>()
    val selectedDay = MutableLiveData<String>()

    fun setupDate(date: Date){
        selectedDate.value = DateTimeUtil.convertToAttendance(date)
        selectedDay.value = DateTimeUtil.convertToAttendanceDay(date)
    }
}
