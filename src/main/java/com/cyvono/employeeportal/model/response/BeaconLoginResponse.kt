/*
 * Gson-parsed login result holding an auth token, company code, employee name and number, a
 * numeric id and a string status code.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

data class BeaconLoginResponse(

    @SerializedName("auth_token") var authToken: String,
    @SerializedName("company_code") var companyCode: String,
    @SerializedName("employee_name") var employeeName: String,
    @SerializedName("employee_no") var employeeNo: String,
    @SerializedName("id") var id: Int,
    @SerializedName("status_code") var statusCode: String

)
