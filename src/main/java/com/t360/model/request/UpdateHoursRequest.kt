/*
 * Gson body for updateHourProject: one date, one assignment id and one hour value, all sent as
 * strings.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class UpdateHoursRequest {

    @SerializedName("date")
    var date = ""

    @SerializedName("assignment_id")
    var assignmentId = ""

    @SerializedName("hour")
    var hour = ""

}
