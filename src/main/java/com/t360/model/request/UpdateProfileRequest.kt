/*
 * Profile fields mapped by Gson to telephone_number, mobile, personal_status and image, all
 * strings that default to empty.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class UpdateProfileRequest {

    @SerializedName("telephone_number")
    var telephoneNumber = ""

    @SerializedName("mobile")
    var mobile = ""

    @SerializedName("personal_status")
    var personalStatus = ""

    @SerializedName("image")
    var image = ""

}
