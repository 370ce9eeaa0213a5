/*
 * Gson model for a profile update reply, carrying the value read from the "user_image" key.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(

    @SerializedName("user_image")
    var userImage: String
)
