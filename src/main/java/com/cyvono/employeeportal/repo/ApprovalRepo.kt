/*
 * Keeps app-wide LiveData for three approval requests: department leave for a month, pending leave
 * for an employee, and approving or rejecting one leave transaction. Each request is sent
 * asynchronously through ApprovalServer. Each request has its own loading, result and error
 * holders. Callers start a request with one of the three fetch methods and observe the matching
 * getters. Because the repo is a single object, every observer shares the same state, and a later
 * call overwrites what an earlier one published.
 */
package com.cyvono.employeeportal.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.t360.server.ApprovalServer
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApprovalRepo {

    /**
     * Passed as the last argument of every ApprovalServer call.
     */
    private const val TOKEN = "YOUR_API_TOKEN"

    /**
     * Loading flag, result list and error message for the department leave request; the two groups
     * below follow the same pattern for the other requests.
     */
    private val _departmentLoading = MutableLiveData<Boolean>()
    private val _departmentLeave = MutableLiveData<List<DepartmentLeaveResponse>>()
    private val _departmentError = MutableLiveData<String>()

    private val _pendingLoading = MutableLiveData<Boolean>()
    private val _pendingLeave = MutableLiveData<List<DepartmentLeaveResponse>>()
    private val _pendingError = MutableLiveData<String>()

    private val _loadingApproveReject = MutableLiveData<Boolean>()
    private val _approveRejectResponse = MutableLiveData<BaseResponse>()
    private val _approveRejectError = MutableLiveData<String>()

    /**
     * Getters expose the mutable holders as read-only LiveData, so only this object can post
     * values.
     */
    fun getDepartmentLoading(): LiveData<Boolean> = _departmentLoading
    fun getDepartmentLeaveResponse(): LiveData<List<DepartmentLeaveResponse>> = _departmentLeave
    fun getDepartmentError(): LiveData<String> = _departmentError

    fun getPendingLoading(): LiveData<Boolean> = _pendingLoading
    fun getPendingResponse(): LiveData<List<DepartmentLeaveResponse>> = _pendingLeave
    fun getPendingError(): LiveData<String> = _pendingError

    fun getLoadingApproveReject(): LiveData<Boolean> = _loadingApproveReject
    fun getApproveRejectResponse(): LiveData<BaseResponse> = _approveRejectResponse
    fun getApproveRejectError(): LiveData<String> = _approveRejectError


    /**
     * Marks loading, then enqueues the call. Both callback paths clear loading before publishing
     * either the list or an error, so observers see loading false before the new value arrives.
     */
    fun getDepartmentLeave(employeeNo: String, year: String, month: String) {

        _departmentLoading.value = true

        ApprovalServer.getInstance()
            ?.loadDepartmentLeave(employeeNo, year, month, TOKEN)
            ?.enqueue(object : Callback<List<DepartmentLeaveResponse>> {


                // Network or conversion failures land here; a throwable without a message is
                // published as the text "null" by toString.
                override fun onFailure(call: Call<List<DepartmentLeaveResponse>>, t: Throwable) {
                    _departmentLoading.value = false
                    _departmentError.value = t.message.toString()
                }

                override fun onResponse(
                    call: Call<List<DepartmentLeaveResponse>>, response: Response<List<DepartmentLeaveResponse>>
                ) {
                    // Status codes outside 200 to 299 send the HTTP reason phrase to the error
                    // holder; a successful response with no body publishes null as the list.
                    if (response.isSuccessful) {
                        val data = response.body()
                        _departmentLoading.value = false
                        _departmentLeave.value = data
                    } else {
                        _departmentLoading.value = false
                        _departmentError.value = response.message()
                    }
                }

            })

    }


    /**
     * Same flow as getDepartmentLeave, but only the employee number selects the list, and results
     * go to the pending holders.
     */
    fun getPendingLeave(employeeNo: String) {

        _pendingLoading.value = true

        ApprovalServer.getInstance()
            ?.loadPendingLeave(employeeNo, TOKEN)
            ?.enqueue(object : Callback<List<DepartmentLeaveResponse>> {


                override fun onFailure(call: Call<List<DepartmentLeaveResponse>>, t: Throwable) {
                    _pendingLoading.value = false
                    _pendingError.value = t.message.toString()
                }

                override fun onResponse(
                    call: Call<List<DepartmentLeaveResponse>>,
                    response: Response<List<DepartmentLeaveResponse>>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        _pendingLoading.value = false
                        _pendingLeave.value = data
                    } else {
                        _pendingLoading.value = false
                        _pendingError.value = response.message()
                    }
                }

            })

    }




    /**
     * Sends the action string for one transaction and publishes the server's BaseResponse, or the
     * failure message, to the approve/reject holders.
     */
    fun approveRejectLeave(employeeNo: String, trxId: String, action: String) {

        _loadingApproveReject.value = true

        ApprovalServer.getInstance()
            ?.approveRejectLeave(employeeNo, trxId, action, TOKEN)
            ?.enqueue(object : Callback<BaseResponse> {


                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    _loadingApproveReject.value = false
                    _approveRejectError.value = t.message.toString()
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        _loadingApproveReject.value = false
                        _approveRejectResponse.value = data
                    } else {
                        _loadingApproveReject.value = false
                        _approveRejectError.value = response.message()
                    }
                }

            })

    }
}
