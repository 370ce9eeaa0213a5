/*
 * Exposes leave-approval state to the screen by forwarding requests to ApprovalRepo and reading
 * back its loading, result and error streams for three flows: department leave, pending leave, and
 * approve/reject. Numeric arguments become strings before they reach the repo. The only state held
 * in this class is the formatted month label in todayDate.
 */
package com.cyvono.employeeportal.view.main.approval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse
import com.cyvono.employeeportal.repo.ApprovalRepo
import com.cyvono.employeeportal.util.DateTimeUtil

import java.util.Date

class ApprovalViewModel: ViewModel() {



    val todayDate: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Each of these getters calls ApprovalRepo on every read, and no field here stores the result,
     * so observers get whatever LiveData the repo returns at that moment.
     */
    val loadingDepartment: LiveData<Boolean> get() = ApprovalRepo.getDepartmentLoading()

    val departmentLeaveResponse: LiveData<List<DepartmentLeaveResponse>> get() = ApprovalRepo.getDepartmentLeaveResponse()

    val departmentError: LiveData<String> get() = ApprovalRepo.getDepartmentError()

    val loadingPending: LiveData<Boolean> get() = ApprovalRepo.getPendingLoading()

    val pendingResponse: LiveData<List<DepartmentLeaveResponse>> get() = ApprovalRepo.getPendingResponse()

    val pendingError: LiveData<String> get() = ApprovalRepo.getPendingError()

    val loadingApproveReject: LiveData<Boolean> get() = ApprovalRepo.getLoadingApproveReject()

    val approveRejectResponse: LiveData<BaseResponse> get() = ApprovalRepo.getApproveRejectResponse()

    val approveRejectError: LiveData<String> get() = ApprovalRepo.getApproveRejectError()



    /**
     * A null date leaves todayDate unchanged. Otherwise the label is set synchronously through
     * value, so this must run on the main thread.
     */
    fun updateTodayDate(date: Date?) {
        date?.let {
            todayDate.value = DateTimeUtil.convertToMMMMYYY(it)
        }
    }


    /**
     * Year and month are sent as plain Int.toString text, so month 3 goes out as "3", not
     * zero-padded.
     */
    fun getDepartmentLeave(employeeNo: String, year: Int, month: Int) {
        ApprovalRepo.getDepartmentLeave(employeeNo, year.toString(), month.toString())
    }

    fun getPendingLeave(employeeNo: String) {
        ApprovalRepo.getPendingLeave(employeeNo)
    }

    /**
     * trxId is passed on as its decimal text, and action is forwarded unchanged.
     */
    fun approveRejectLeave(employeeNo: String, trxId: Int, action: String) {
        ApprovalRepo.approveRejectLeave(employeeNo, trxId.toString(), action)
    }

}
