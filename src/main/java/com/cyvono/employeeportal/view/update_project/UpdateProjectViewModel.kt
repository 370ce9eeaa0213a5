/*
 * Holds the state of a screen that edits the hours logged on one project for one month. setupInit
 * fills the date, project name and approval flag. updateHour collects edited hours per day.
 * saveButtonClick then sends one update request per collected day and reports the combined outcome
 * through onLoading or showErrorDialog.
 */
package com.cyvono.employeeportal.view.update_project

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.employeeportal.model.MonthProjectResult
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.repo.ProjectRepo
import com.cyvono.employeeportal.util.DateTimeUtil
import java.util.Date
import java.util.HashMap

class UpdateProjectViewModel : ViewModel() {

    val selectedDate: MutableLiveData<String> = MutableLiveData()
    val projectName: MutableLiveData<String> = MutableLiveData()

    val isApprove: MutableLiveData<Boolean> = MutableLiveData()

    val onLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val onSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val showErrorDialog: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Supplies the assignment id for every save request; when it is null, an empty id is sent.
     */
    private var monthProjectResult: MonthProjectResult? = null

    /**
     * Keyed by day, so editing the same day again replaces its hour and only one request per day
     * is sent.
     */
    private var changeDayHour: HashMap<String, String> = HashMap()

    fun setupInit(date: Date, monthProjectResult: MonthProjectResult?, status: Boolean) {
        this.monthProjectResult = monthProjectResult
        this.selectedDate.value = DateTimeUtil.convertToMMMMYYY(date)
        this.projectName.value = monthProjectResult?.project ?: ""
        this.isApprove.value = status
    }

    fun saveButtonClick() {

        // Counts answered requests, whether they succeed or fail. The callback that brings it up
        // to totalSize decides the final state; with three edited days, the third reply settles
        // it.
        var onGoingSize = 0
        val totalSize =  changeDayHour.size
        // Once every day has answered, a failure goes to showErrorDialog; otherwise loading ends,
        // which the screen shows as success.
        var failure: String? = null

        // With no edited days, nothing is sent and no state changes.
        if (totalSize > 0) {

            onLoading.value = true
            changeDayHour.forEach { (day, hour) ->

                ProjectRepo.updateHourProject(
                    day,
                    monthProjectResult?.assignmentId ?: "",
                    hour,

                    object: ProjectRepo.BaseResponseListener {
                        override fun onSuccess(response: BaseResponse?) {

                            onGoingSize++
                            if (onGoingSize == totalSize) {
                                // LiveData values set this way must be set on the main thread, so
                                // these callbacks have to arrive there.
                                if (failure == null) onLoading.value = false else showErrorDialog.value = failure
                            }

                        }

                        override fun onLoading() {

                        }

                        override fun onFailure(errorMsg: String) {

                            // A later failure overwrites an earlier one, so only the last error
                            // message is shown.
                            failure = errorMsg
                            onGoingSize++
                            if (onGoingSize == totalSize) {
                                showErrorDialog.value = failure
                            }
                        }

                    }
                )

            }

        }


    }

    fun updateHour(day: String, hour: String) {

        // A cleared field is stored as "0" rather than skipped, so clearing a day still sends an
        // update.
        changeDayHour.put(day, if (hour.isNotEmpty()) hour else "0" )

    }


}
