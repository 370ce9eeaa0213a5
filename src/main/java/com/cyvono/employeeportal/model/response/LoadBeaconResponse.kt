/*
 * Gson maps a JSON object with string id and text fields into this.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class LoadBeaconResponse(
    @SerializedName("id") var id: String,
    @SerializedName("text") var text: String
)
