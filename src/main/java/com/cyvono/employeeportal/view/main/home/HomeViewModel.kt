/*
 * Holds the home screen's state as LiveData and fills it from HomeRepo callbacks. Every call
 * method sets the loading flag on onLoading and clears it on success or failure, then stores
 * either the response or the error message. Because the LiveData values are set directly, the repo
 * must invoke these callbacks on the main thread.
 */
package com.cyvono.employeeportal.view.main.home

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvono.employeeportal.model.response.BannerResponse
import com.cyvono.employeeportal.model.response.HomeContentResponse
import com.cyvono.employeeportal.repo.HomeRepo

class HomeViewModel : ViewModel(), Observable  {

    val showLoadingDialog = MutableLiveData<Boolean>()
    val bannerResponse = MutableLiveData<BannerResponse>()
    /**
     * Shared by announcements and events, so whichever response arrives last overwrites the other,
     * and observers cannot tell which request it came from.
     */
    val contentResponse = MutableLiveData<HomeContentResponse>()
    val showErrorDialog = MutableLiveData<String>()

    fun callHomeBanner(){
        HomeRepo.homeBanner(object:HomeRepo.BannerListener{
            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: BannerResponse?) {
                showLoadingDialog.value = false
                // A null response is stored as it is and still notifies observers.
                bannerResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value = errorMsg
            }
        })
    }

    fun callHomeAnnouncement(page:String){
        HomeRepo.homeAnnouncement(page,object:HomeRepo.ContentListener{
            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: HomeContentResponse?) {
                showLoadingDialog.value = false
                contentResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value = errorMsg
            }
        })
    }

    /**
     * Same flow as callHomeAnnouncement; page is passed to the repo unchanged.
     */
    fun callHomeEvent(page:String){
        HomeRepo.homeEvent(page,object:HomeRepo.ContentListener{
            override fun onLoading() {
                showLoadingDialog.value = true
            }

            override fun onSuccess(response: HomeContentResponse?) {
                showLoadingDialog.value = false
                contentResponse.value = response
            }

            override fun onFailure(errorMsg: String) {
                showLoadingDialog.value = false
                showErrorDialog.value = errorMsg
            }
        })
    }

    /**
     * Empty, so callbacks registered through data binding are never stored or notified.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {

    }
}
