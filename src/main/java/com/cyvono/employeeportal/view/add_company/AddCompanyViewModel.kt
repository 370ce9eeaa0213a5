/*
 * Holds the state for the add-project screen and relays two ProjectRepo calls into LiveData.
 * getProjectList and addProject each turn the loading callback into showLoadingDialog = true. On
 * success or failure they set it back to false before publishing the list, the add outcome or the
 * error text. The activity observes these fields, and searchEdit carries the text it filters by.
 */
package com.cyvono.employeeportal.view.add_company

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.ProjectResponse
import com.cyvono.employeeportal.repo.ProjectRepo

class AddCompanyViewModel : ViewModel(), Observable{

    @Bindable
    val searchEdit = MutableLiveData<String>()

    val showLoadingDialog = MutableLiveData<Boolean>()
    val projectResponse = MutableLiveData<List<ProjectResponse>>()
    val showErrorDialog = MutableLiveData<String>()
    val isSuccessAdd = MutableLiveData<Boolean>()


    /**
     * The listener callbacks assign .value, and LiveData allows that only on the main thread, so
     * they must arrive there.
     */
    fun getProjectList(year: String, month: String){
        ProjectRepo.projectList(year, month, object :ProjectRepo.ProjectListener{
            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: List<ProjectResponse>) {
                // Loading is cleared before the list is published, so observers see the dialog
                // hidden first.
                showLoadingDialog.value = false
                projectResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value =false
                showErrorDialog.value = errorMsg
            }

        })

    }

    fun addProject(year: Int, month: Int, project: String){
        ProjectRepo.addProject(year, month, project, object :ProjectRepo.BaseResponseListener{
            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: BaseResponse?) {
                showLoadingDialog.value = false
                // A null response or a missing status counts as rejected.
                isSuccessAdd.value = response?.status ?: false
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value = errorMsg
            }

        })
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

}
