/*
 * Gson reads one timesheet entry, with numeric month and year beside string name and status.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class TimesheetResponse(
    @SerializedName("month")
    var month: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("year")
    var year: Int
)
