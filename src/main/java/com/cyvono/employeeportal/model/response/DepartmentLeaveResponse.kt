/*
 * Holds one department leave record that Gson reads from snake_case JSON keys, and formats it for
 * display. Its date helpers pass dateFrom and dateTo through DateTimeUtil, and the day count is
 * parsed from the leaveDays string.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName
import com.cyvono.employeeportal.util.DateTimeUtil

data class DepartmentLeaveResponse(
    @SerializedName("trx_id")
    var trxId: Int,
    @SerializedName("date_from")
    var dateFrom: String,
    @SerializedName("date_to")
    var dateTo: String,
    @SerializedName("employee_name")
    var employeeName: String,
    @SerializedName("employee_no")
    var employeeNo: String,
    @SerializedName("leave_code")
    var leaveCode: String,
    @SerializedName("leave_days")
    var leaveDays: String,
    @SerializedName("leave_desc")
    var leaveDesc: String,
    @SerializedName("leave_period")
    var leavePeriod: String,
    @SerializedName("leave_status")
    var leaveStatus: String,
    @SerializedName("status_code")
    var statusCode: String
) {
    fun getPendingDate(): String {
        // When the from and to strings are equal, the leave is a single day, so only one date is
        // shown instead of a range.
        return if (dateFrom == dateTo) {
            DateTimeUtil.convertPending(dateFrom)
        } else DateTimeUtil.convertPending(dateFrom) + " - " + DateTimeUtil.convertPending(dateTo)
    }

    fun getDepartmentDate(): String {
        return DateTimeUtil.convertDepartment(dateFrom) + " - " + DateTimeUtil.convertDepartment(dateTo)
    }

    fun getLeaveDay(): String {
        // leaveDays is a string parsed as a float, so non-numeric text throws
        // NumberFormatException. For example, "1" gives "1.0 day" and "2.5" gives "2.5 days".
        return if (leaveDays.toFloat() > 1) {
            "%.1f".format(leaveDays.toFloat()) + " days"
        } else {
            "%.1f".format(leaveDays.toFloat()) + " day"
        }
    }
}
