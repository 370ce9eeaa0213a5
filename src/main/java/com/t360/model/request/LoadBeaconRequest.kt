/*
 * Gson body for loading beacons, with the access token and a device type that defaults to ANDROID.
 */
package com.t360.model.request

import com.google.gson.annotations.SerializedName

class LoadBeaconRequest {
    @SerializedName("access_token")
    var accessToken = "YOUR_ACCESS_TOKEN"
    @SerializedName("device_type")
    var deviceType = "ANDROID"
}
