/*
 * Common Gson response shape with a boolean status, a string status code and an error message.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class BaseResponse(

    @SerializedName("status") var status: Boolean,
    @SerializedName("status_code") var statusCode: String,
    @SerializedName("err_msg") var errMsg: String

)
