/*
 * Gson body with year and month strings, used by both timesheetMonthDaily and
 * timesheetMonthProject.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class TimesheetMonthRequest {

    @SerializedName("year")
    var year = ""

    @SerializedName("month")
    var month = ""

}
