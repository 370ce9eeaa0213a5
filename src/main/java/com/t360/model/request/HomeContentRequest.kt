/*
 * Gson body naming the page to load for the announcement and event list calls.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class HomeContentRequest {
    @SerializedName("page")
    var page = ""
}
