/*
 * Wraps four portal API calls behind callback listeners. Each public method fills a request
 * object, calls onLoading on its listener, then enqueues the call on the RetrofitServer client.
 * The listener later gets one of onFailure or onSuccess. The three calls answered with
 * BaseResponse share baseCallback, while the catalogue call checks its body itself. A client must
 * already exist: getInstance() without a context returns the stored one, and if that is null the
 * ?. chain skips the request, leaving the listener with onLoading only.
 */
package com.cyvono.employeeportal.repo

import com.t360.model.request.AddProjectRequest
import com.t360.model.request.ProjectListRequest
import com.t360.model.request.SubmitMonthRequest
import com.t360.model.request.UpdateHoursRequest
import com.t360.server.RetrofitServer
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.ProjectResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The timesheet's project calls: the catalogue, adding a project to a month, submitting a month
 * and updating one day's hours.
 */
object ProjectRepo {

    /**
     * A response counts as success only when it is 2xx and has a body; a 2xx with no body goes to
     * onFailure with the HTTP reason phrase.
     */
    fun projectList(year: String, month: String, callback: ProjectListener) {
        val request = ProjectListRequest().apply {
            this.year = year
            this.month = month
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.projectList(request)
            ?.enqueue(object : Callback<List<ProjectResponse>> {

                override fun onFailure(call: Call<List<ProjectResponse>>, t: Throwable) {
                    // A Throwable without a message reaches the listener as the text "null", since
                    // toString() on a null String gives that.
                    callback.onFailure(t.message.toString())
                }

                override fun onResponse(call: Call<List<ProjectResponse>>, response: Response<List<ProjectResponse>>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        callback.onSuccess(body)
                    } else {
                        callback.onFailure(response.message())
                    }
                }

            })
    }

    /**
     * Year and month arrive as numbers and are sent as their decimal text, so month 3 becomes "3",
     * not "03".
     */
    fun addProject(year: Int, month: Int, project: String, callback: BaseResponseListener) {
        val request = AddProjectRequest().apply {
            this.year = year.toString()
            this.month = month.toString()
            this.project = project
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.addProject(request)?.enqueue(baseCallback(callback))
    }

    fun submitMonthProject(month: String, year: String, email: String, callback: BaseResponseListener) {
        val request = SubmitMonthRequest().apply {
            this.year = year
            this.month = month
            this.email = email
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.submitMonthCalendar(request)?.enqueue(baseCallback(callback))
    }

    fun updateHourProject(date: String, assignmentId: String, hour: String, callback: BaseResponseListener) {
        val request = UpdateHoursRequest().apply {
            this.date = date
            this.assignmentId = assignmentId
            this.hour = hour
        }
        callback.onLoading()
        RetrofitServer.getInstance()?.updateHourProject(request)?.enqueue(baseCallback(callback))
    }

    /**
     * Unlike projectList, success here needs only a 2xx status; the body is passed on even when
     * null, which is why BaseResponseListener.onSuccess takes a nullable value.
     */
    private fun baseCallback(callback: BaseResponseListener) = object : Callback<BaseResponse> {

        override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
            callback.onFailure(t.message.toString())
        }

        override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
            if (response.isSuccessful) {
                callback.onSuccess(response.body())
            } else {
                callback.onFailure(response.message())
            }
        }

    }

    interface ProjectListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: List<ProjectResponse>)
    }

    interface BaseResponseListener {
        fun onLoading()
        fun onFailure(errorMsg: String)
        fun onSuccess(response: BaseResponse?)
    }
}
