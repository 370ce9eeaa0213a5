package com.cyvono.employeeportal.model

import com.google.gson.annotations.SerializedName

/**
 * One banner of the home pager; tapping it opens url in the web screen under title.
 */
data class BannerContent(
    @SerializedName("title") var title: String,
    @SerializedName("url") var url: String
)
