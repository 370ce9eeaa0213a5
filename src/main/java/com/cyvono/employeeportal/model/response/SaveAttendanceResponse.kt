/*
 * Gson reads the reply to a saved attendance into three strings: last clock, status code and valid
 * time.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class SaveAttendanceResponse(
    @SerializedName("last_clock")
    var lastClock: String,
    @SerializedName("status_code")
    var statusCode: String,
    @SerializedName("valid_time")
    var validTime: String
)
