/*
 * Gson-parsed banner payload: a list of banner content items plus an integer status.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName
import com.cyvono.employeeportal.model.BannerContent

data class BannerResponse(

    @SerializedName("content") var content: List<BannerContent>,
    @SerializedName("status") var status: Int

)
