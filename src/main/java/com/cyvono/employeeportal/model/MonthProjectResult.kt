package com.cyvono.employeeportal.model

import com.google.gson.annotations.SerializedName

/**
 * One project assigned in a month, with its hours over the month.
 */
data class MonthProjectResult(
    @SerializedName("assignment_id") var assignmentId: String,
    @SerializedName("project") var project: String,
    @SerializedName("total_hours") var totalHours: String
)
