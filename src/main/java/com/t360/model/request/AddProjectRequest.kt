/*
 * Gson body for the project add call: year, month and project as strings, plus two string lists
 * for working dates and working hours.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AddProjectRequest {

    @SerializedName("year")
    var year = ""

    @SerializedName("month")
    var month = ""

    @SerializedName("project")
    var project = ""

    @SerializedName("working_date")
    var workingDate = ArrayList<String>()

    @SerializedName("working_hour")
    var workingHour = ArrayList<String>()

}
