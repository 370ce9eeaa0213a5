/*
 * Holds the token data from a login reply that Gson reads: access and refresh tokens, their type,
 * and an integer expiry value.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("expires_in") var expiresIn: Int,
    @SerializedName("refresh_token") var refreshToken: String,
    @SerializedName("token_type") var tokenType: String
)
