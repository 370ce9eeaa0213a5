/*
 * Gson body for the login call. Username, password and uuid start empty, while the client, grant
 * and platform fields come with default values.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class LoginRequest {

    @SerializedName("username")
    var username = ""

    @SerializedName("password")
    var password = ""

    @SerializedName("uuid")
    var uuid = ""

    @SerializedName("client_id")
    var clientId = "YOUR_CLIENT_ID"

    @SerializedName("client_secret")
    var clientSecret = "YOUR_CLIENT_SECRET"

    /**
     * This defaults to password, and platform below defaults to android.
     */
    @SerializedName("grant_type")
    var grantType = "password"

    @SerializedName("platform")
    var platform = "android"
}
