/*
 * Gson reads a JSON object whose "result" array becomes a list of MonthProjectResult.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName
import com.cyvono.employeeportal.model.MonthProjectResult

data class MonthProjectResponse(
    @SerializedName("result")
    var result: List<MonthProjectResult>
)
