/*
 * Gson body giving the year and month, as strings, whose projects projectList fetches.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class ProjectListRequest {

    @SerializedName("year")
    var year = ""

    @SerializedName("month")
    var month = ""

}
