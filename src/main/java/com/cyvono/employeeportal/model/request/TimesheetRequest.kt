/*
 * Carries the list of requested timesheet months, serialized by Gson under the JSON key "a".
 */
package com.cyvono.employeeportal.model.request

import com.google.gson.annotations.SerializedName

data class TimesheetRequest(
    @SerializedName("a")
    var months: ArrayList<TimesheetMonth> = arrayListOf()
)
