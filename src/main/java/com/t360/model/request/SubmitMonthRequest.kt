/*
 * Gson body for submitMonthCalendar: the year and month to submit, plus an email, all empty
 * strings until set.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class SubmitMonthRequest {

    @SerializedName("year")
    var year = ""

    @SerializedName("month")
    var month = ""

    @SerializedName("email")
    var email = ""

}
