/*
 * Wraps the list of MonthDailyResult entries that Gson reads from the JSON key result.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName
import com.cyvono.employeeportal.model.MonthDailyResult

data class MonthDailyResponse(
    @SerializedName("result")
    var result: List<MonthDailyResult>
)
