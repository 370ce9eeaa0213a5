/*
 * Holds one page of home content items that Gson reads from JSON, with the paging counts (total,
 * perPage, lastPage, currentPage) a caller needs to tell whether another page exists.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName
import com.cyvono.employeeportal.model.HomeContent
import java.util.ArrayList

data class HomeContentResponse(
    @SerializedName("content") var content: ArrayList<HomeContent>,
    @SerializedName("status") var status: Int,
    @SerializedName("total") var total: Int,
    @SerializedName("per_page") var perPage: Int,
    @SerializedName("last_page") var lastPage: Int,
    @SerializedName("current_page") var currentPage: Int
)
