package com.cyvono.employeeportal.model

import com.google.gson.annotations.SerializedName

/**
 * One announcement or event. The label shows in label_color on label_background_color.
 */
data class HomeContent(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String,
    @SerializedName("label") var label: String?,
    @SerializedName("label_color") var labelColor: String?,
    @SerializedName("label_background_color") var labelBackgroundColor: String?
)
