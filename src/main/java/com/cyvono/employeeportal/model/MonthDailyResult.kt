package com.cyvono.employeeportal.model

import com.google.gson.annotations.SerializedName

/**
 * One day of a timesheet month with the hours booked on it. Month and year are strings such as
 * "3" and "2026".
 */
data class MonthDailyResult(
    @SerializedName("day") var day: Int,
    @SerializedName("month") var month: String,
    @SerializedName("year") var year: String,
    @SerializedName("weekday") var weekday: Boolean,
    @SerializedName("projects") var projects: List<DailyProject>
)

data class DailyProject(
    @SerializedName("assignment_id") var assignmentId: String,
    @SerializedName("work_hour") var workHour: String
)
