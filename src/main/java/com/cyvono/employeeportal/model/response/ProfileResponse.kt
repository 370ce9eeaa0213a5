/*
 * Holds one employee profile as Gson reads it from JSON, with each snake_case key bound by
 * @SerializedName to a camelCase String property.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all fifteen properties, so two profiles are
 * equal only when every field, down to userImage, matches.
 */
data class ProfileResponse(
    @SerializedName("about_me")
    var aboutMe: String,
    @SerializedName("active_status")
    var activeStatus: String,
    @SerializedName("department")
    var department: String,
    @SerializedName("department_code")
    var departmentCode: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("ic_no")
    var icNo: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("marital_status")
    var maritalStatus: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("personal_status")
    var personalStatus: String,
    @SerializedName("position")
    var position: String,
    @SerializedName("report_to")
    var reportTo: String,
    @SerializedName("telephone_number")
    var telephoneNumber: String,
    @SerializedName("user_image")
    var userImage: String
)
