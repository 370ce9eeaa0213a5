/*
 * Holds the profile screen's state and user actions as LiveData for data binding and fragment
 * observers. callProfile fetches the profile through ProfileRepo, reports loading and then the
 * result or an error, and fills the three editable fields from the response. saveProfileClick
 * works only once a profile has loaded. It sends the name and IC number from that profile, plus
 * the edited fields and the chosen image. On success it replaces profileResponse and sets
 * updateProfileResponse to true.
 */
package com.cyvono.employeeportal.view.main.profile

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvono.employeeportal.model.response.ProfileResponse
import com.cyvono.employeeportal.repo.ProfileRepo

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class ProfileViewModel : ViewModel(), Observable {

  val buildVersion = "2.2.3"
  val showLoadingDialog = MutableLiveData<Boolean>()
  val profileResponse = MutableLiveData<ProfileResponse>()
  val showErrorDialog = MutableLiveData<String>()
  val updateLoadingDialog = MutableLiveData<Boolean>()
  val updateProfileResponse = MutableLiveData<Boolean>()
  /**
   * Set to true by editProfileClick(). ProfileFragment sets it back to false after handling it.
   */
  val editProfileClick = MutableLiveData<Boolean>()
  val logoutClick = MutableLiveData<Boolean>()

  /**
   * Passed as-is to ProfileRepo.updateProfile, and stays null until something sets it.
   */
  val uploadProfileImage = MutableLiveData<File>()

  /**
   * These editable fields are filled by callProfile and read by saveProfileClick.
   */
  @get:Bindable val telephoneEdit = MutableLiveData<String>()
  @get:Bindable val mobileEdit = MutableLiveData<String>()
  @get:Bindable val statusEdit = MutableLiveData<String>()

  fun callProfile() {

    ProfileRepo.getProfile(object : ProfileRepo.ProfileListener {

      override fun onLoading() {
        showLoadingDialog.value = true
      }

      override fun onSuccess(response: ProfileResponse?) {
        showLoadingDialog.value = false
        profileResponse.value = response
        // Each fetch overwrites any unsaved edits in these three fields.
        telephoneEdit.value = response?.telephoneNumber
        mobileEdit.value = response?.mobile
        statusEdit.value = response?.personalStatus
      }

      override fun onFailure(errorMsg: String) {
        showLoadingDialog.value = false
        showErrorDialog.value = errorMsg
      }
    })
  }

  fun editProfileClick() {
    editProfileClick.value = true
  }

  fun saveProfileClick() {
    // Does nothing while no profile has loaded, because the name and IC number come only from it.
    profileResponse.value?.let {

      val map = HashMap<String, RequestBody>()
      map["name"] = toRequestBody(it.name)
      map["ic_no"] = toRequestBody(it.icNo)
      // A null field is sent as an empty text part rather than left out, so the map always holds
      // five entries.
      map["mobile"] = toRequestBody(mobileEdit.value ?: "")
      map["telephone_number"] = toRequestBody(telephoneEdit.value ?: "")
      map["personal_status"] = toRequestBody(statusEdit.value ?: "")

      ProfileRepo.updateProfile(
          map,
          uploadProfileImage.value,
          object : ProfileRepo.ProfileListener {
            override fun onLoading() {
              updateLoadingDialog.value = true
            }

            override fun onSuccess(response: ProfileResponse?) {
              updateLoadingDialog.value = false
              // Replaces the stored profile with the returned one but leaves the edit fields
              // unchanged.
              profileResponse.value = response
              updateProfileResponse.value = true
            }

            override fun onFailure(errorMsg: String) {
              updateLoadingDialog.value = false
              showErrorDialog.value = errorMsg
            }
          })
    }
  }

  fun logoutClick() {
    logoutClick.value = true
  }

  /**
   * Wraps a string as a text/plain request body for a multipart form field.
   */
  private fun toRequestBody(value: String): RequestBody =
      RequestBody.create(MediaType.parse("text/plain"), value)

  /**
   * Callbacks are not stored; bound views get their updates through the LiveData fields and the
   * binding's lifecycle owner.
   */
  override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) { }
  override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) { }

}
