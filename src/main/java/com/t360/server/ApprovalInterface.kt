/*
 * Retrofit service for leave approval. Its calls send form-urlencoded POST fields rather than JSON
 * bodies, and ApprovalServer builds it against the approval base URL. Every method passes its
 * token explicitly. The field is named token for the department list and access_token for the
 * other two calls.
 */
package com.t360.server

import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApprovalInterface {
    @FormUrlEncoded
    @POST("GetDepartmentLeave")
    fun loadDepartmentLeave(@Field("employee_no") employeeNo: String,
                            @Field("year") year: String,
                            @Field("month") month: String,
                            @Field("token") token: String): Call<List<DepartmentLeaveResponse>>

    @FormUrlEncoded
    @POST("LeavePending")
    fun loadPendingLeave(@Field("employee_no") employeeNo: String,
                         @Field("access_token") token: String): Call<List<DepartmentLeaveResponse>>

    /**
     * approveNo, trxId and action are sent as form strings exactly as given, and the reply is a
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("LeaveApproval")
    fun approveRejectLeave(@Field("approve_no") approveNo: String,
                           @Field("trx_id") trxId: String,
                           @Field("action") action: String,
                           @Field("access_token") token: String): Call<BaseResponse>
}
