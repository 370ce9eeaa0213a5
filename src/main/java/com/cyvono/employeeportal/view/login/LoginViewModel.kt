/*
 * Holds the login form state and runs a two-step sign-in. After local checks on email, password
 * and device identifier, LoginRepo authenticates the user; on success, BeaconRepo performs a
 * second login with the same email and identifier. Results reach the activity only through
 * LiveData: showLoadingDialog spans both calls, loginResponse and beaconLoginResponse carry the
 * two results, and showErrorDialog carries validation and login failures. The hosting activity
 * sets deviceImei and requestImei.
 */
package com.cyvono.employeeportal.view.login

import android.util.Patterns
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.employeeportal.model.response.BeaconLoginResponse
import com.cyvono.employeeportal.model.response.LoginResponse
import com.cyvono.employeeportal.repo.BeaconRepo
import com.cyvono.employeeportal.repo.LoginRepo

class LoginViewModel : ViewModel(), Observable {
    /**
     * Set by the activity and invoked when login is attempted while deviceImei is empty.
     */
    var requestImei: (() -> Unit)? = null
    @get:Bindable
    val emailEditText = MutableLiveData<String>()

    @get:Bindable
    val passwordEditText = MutableLiveData<String>()

    val showLoadingDialog = MutableLiveData<Boolean>()
    val loginResponse = MutableLiveData<LoginResponse>()
    val beaconLoginResponse = MutableLiveData<BeaconLoginResponse?>()
    val showErrorDialog = MutableLiveData<String>()
    var deviceImei : String = ""

    fun loginButtonClick() {
        val email = emailEditText.value
        val password = passwordEditText.value
        // Checks run in order and stop at the first failure. For example, a blank email with any
        // password reports only "Email is empty", and the email pattern is tested only once both
        // fields are non-blank.
        when {
            email.isNullOrBlank() -> showErrorDialog.value = "Email is empty"
            password.isNullOrBlank() -> showErrorDialog.value = "Password is empty"
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> showErrorDialog.value =
                "Email is not valid"
            deviceImei.isEmpty() -> requestImei?.invoke()
            else -> LoginRepo.userLogin(email, password, deviceImei, object : LoginRepo.AuthListener {
                override fun onLoading() {
                    showLoadingDialog.value = true
                }

                override fun onSuccess(response: LoginResponse?) {
                    // The beacon login starts before loginResponse is posted, and the loading
                    // dialog stays up until the beacon call ends.
                    beaconLogin(email, deviceImei)
                    loginResponse.value = response
                }

                // Hides the dialog that onLoading showed; the beacon call is never started on this
                // path.
                override fun onFailure(errorMsg: String) {
                    showLoadingDialog.value = false
                    showErrorDialog.value = errorMsg
                }
            })
        }

    }

    private fun beaconLogin(email: String, imei: String) {
        BeaconRepo.beaconLogin(
            email,
            imei,
            object : BeaconRepo.BeaconLoginListener {
                // Left empty because the dialog shown by the first login is still up.
                override fun onLoading() {
                }

                override fun onSuccess(response: BeaconLoginResponse?) {
                    showLoadingDialog.value = false
                    beaconLoginResponse.value = response
                }

                // A failed beacon login is posted as a null response, not as an error message.
                override fun onFailure(errorMsg: String) {
                    showLoadingDialog.value = false
                    beaconLoginResponse.value = null
                }
            })
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {

    }
}
