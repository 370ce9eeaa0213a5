/*
 * Gson-mapped month entry for timesheet requests; month number, name and year are all strings,
 * defaulting to "1", "Jan", "2020".
 */
package com.cyvono.employeeportal.model.request

import com.google.gson.annotations.SerializedName

data class TimesheetMonth(
    @SerializedName("month")
    var month: String = "1",
    @SerializedName("name")
    var name: String = "Jan",
    @SerializedName("year")
    var year: String = "2020"
)
