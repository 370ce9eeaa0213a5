/*
 * Runs the login screen: it binds the layout to a LoginViewModel, opens MainActivity straight away
 * when a cached access token exists, and otherwise wires the view model's LiveData to a loading
 * dialog, token caching and navigation. Alongside that it asks for phone-state and location
 * permissions. Once phone-state access is granted, it reads a device identifier into the view
 * model, which the login call requires. Each time a token is saved or cleared,
 * RetrofitServer.refreshRetrofitServer is called.
 */
package com.cyvono.employeeportal.view.login

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.t360.server.RetrofitServer
import com.t360.utils.CacheUtil
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityLoginBinding
import com.cyvono.employeeportal.view.main.MainActivity

class LoginActivity : AppCompatActivity() {

    private var loginViewModel: LoginViewModel? = null

    companion object {
        private const val PERMISSION_REQUEST_CODE = 101
        /**
         * A null context is ignored. NEW_TASK lets a non-activity context launch this screen, and
         * CLEAR_TASK drops the existing task's activities, so back does not return to earlier
         * screens.
         */
        fun startActivity(context: Context?) {
            context ?: return
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context?.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        val binding =
            DataBindingUtil.setContentView<ActivityLoginBinding>(
                this,
                R.layout.activity_login
            )
        binding.lifecycleOwner = this
        binding.viewModel = loginViewModel

        // An empty string counts as logged out, which matches the empty token the error observer
        // writes.
        val loginToken = CacheUtil.getAccessToken(this)
        if (loginToken == null || loginToken.isEmpty()) {
            initViewModel(loginViewModel)
        } else {
            // This activity is not finished here, and the permission check below still runs.
            MainActivity.startActivity(this)
        }

        if (checkPermission()) {
            getDeviceIMEI()
        } else {
            requestPermission()
        }
    }

    private fun initViewModel(viewModel: LoginViewModel?) {
        val dialogUtil = DialogUtil(this)
        viewModel?.showLoadingDialog?.observe(this, Observer {
            if (it) {
                dialogUtil.showLoading()
            } else {
                dialogUtil.hideLoading()
            }
        })

        // Only the access token is cached here; navigation waits for the beacon response.
        viewModel?.loginResponse?.observe(this, Observer {
            CacheUtil.saveAccessToken(this, it.accessToken)
            RetrofitServer.refreshRetrofitServer(this)
        })

        viewModel?.beaconLoginResponse?.observe(this, Observer {
            CacheUtil.saveBeaconToken(this, it)
            MainActivity.startActivity(this)
        })

        // Every error passes through here, including the view model's own field checks, and each
        // one clears both cached tokens before the message is shown.
        viewModel?.showErrorDialog?.observe(this, Observer {
            CacheUtil.saveAccessToken(this, "")
            CacheUtil.saveBeaconToken(this, null)
            RetrofitServer.refreshRetrofitServer(this)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // The view model calls this when login is tapped with no device identifier. After the
        // grant, getDeviceIMEI fills it in, and the user taps login again.
        viewModel?.requestImei = {
            requestPermission()
        }
    }

    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        val resultLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val resultCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)

        // All three permissions must be granted; a missing location grant alone triggers a new
        // request.
        return (result == PackageManager.PERMISSION_GRANTED && resultLocation == PackageManager.PERMISSION_GRANTED && resultCoarseLocation == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Grants are read by position, in the order requestPermission asks for them: phone
            // state, fine location, coarse location.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                getDeviceIMEI()
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }


    @SuppressLint("HardwareIds")
    private fun getDeviceIMEI(): String? {
        var deviceUniqueIdentifier: String? = null
        // Only phone-state access gates the read; the location grants play no part here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // From Android 10 the secure ANDROID_ID is used instead of a hardware identifier.
            // Android 8 and 9 use TelephonyManager.imei, and older versions use deviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceUniqueIdentifier = Settings.Secure.getString(
                    contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deviceUniqueIdentifier = tm.imei
            } else {
                deviceUniqueIdentifier = tm.deviceId
            }
        }
        // A null identifier is stored as an empty string. loginButtonClick treats that as missing
        // and asks for permissions again.
        loginViewModel?.deviceImei = deviceUniqueIdentifier ?: ""
        return deviceUniqueIdentifier
    }

}
