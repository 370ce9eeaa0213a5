package com.cyvono.employeeportal

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.repo.ProjectRepo
import com.cyvono.employeeportal.view.login.LoginActivity
import com.cyvono.employeeportal.view.main.MainActivity
import com.t360.server.RetrofitServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import portalstub.StubServer

const val EMAIL = "alice@example.com"
const val PASSWORD = "secret123"
const val DEVICE_ID = "robolectric-device-1"

/**
 * A fresh stand-in server for each test and the phone's part: Retrofit delivering on the main thread as it does on
 * Android, the permissions granted, a device id and the network up. Test classes that use it carry
 * @LazyApplication(LazyLoad.ON), so EmployeeApplication starts only after this, as in a new process.
 */
class AppRule : ExternalResource() {
    private var server: StubServer? = null
    private val started = ArrayList<ActivityController<*>>()
    lateinit var app: Application

    override fun before() {
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
        server = StubServer.start(18765)
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The process-wide clients outlive a test under Robolectric; a new process builds them from its own cache.
        RetrofitServer.refreshRetrofitServer(app)
    }

    override fun after() {
        // The process ends here on a phone: its screens go, and with them their observers of process-wide LiveData.
        started.reversed().filter { !it.get().isDestroyed }.forEach { it.close() }
        server?.stop()
    }

    private fun <T : Activity> launch(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /** The phone loses its connection: every call to the services fails from now on. */
    fun stopServer() {
        server?.stop()
        server = null
    }

    /** Turns the phone, as Android does: the activity is built anew, keeping its ViewModels and saved state. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> rotate(activity: T): T {
        val turned = started.first { it.get() === activity }.recreate().get() as T
        waitFor("the turned screen") { true }
        return turned
    }

    /** Signs in through LoginActivity and returns the MainActivity it opens. */
    fun signIn(): MainActivity {
        val login = launch(LoginActivity::class.java, null)
        login.findViewById<View>(android.R.id.content).editTexts().let {
            it[0].setText(EMAIL)
            it[1].setText(PASSWORD)
        }
        login.findViewById<View>(android.R.id.content).clickText("Sign in")
        val next = waitFor("MainActivity to start") { shadowOf(login).nextStartedActivity }
        return launch(MainActivity::class.java, next)
    }

    /** Starts an activity from the intent the given activity started last, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = waitFor("${type.simpleName} to start") { shadowOf(from).nextStartedActivity }
        return launch(type, intent)
    }
}

/** Lets the main looper run, with the server answering on other threads, until [get] gives a non-null, non-false value. */
fun <T> waitFor(what: String, timeoutMs: Long = 10000, get: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = get()
        if (value != null && value != false) return value
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The texts a person sees under this view, in drawing order. */
fun View.visibleTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString()).filter { it.isNotBlank() }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).visibleTexts() }
    else -> emptyList()
}

fun View.editTexts(): List<EditText> = when (this) {
    is EditText -> if (isShown) listOf(this) else emptyList()
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
    else -> emptyList()
}

/** Taps the shown text [text]: the tap lands on the nearest clickable view holding it, as a touch would. */
fun View.clickText(text: String) {
    var view = find { it is TextView && it.isShown && it.text.toString() == text }
        ?: throw AssertionError("no '$text' among ${visibleTexts()}")
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun View.find(match: (View) -> Boolean): View? {
    if (match(this)) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(match)?.let { return it }
    return null
}

/** Sends one call through ProjectRepo, as another screen or device would, and checks that the server accepted it. */
fun assertAccepted(what: String, send: (ProjectRepo.BaseResponseListener) -> Unit) {
    var done: Boolean? = null
    send(object : ProjectRepo.BaseResponseListener {
        override fun onLoading() {}
        override fun onFailure(errorMsg: String) { done = false }
        override fun onSuccess(response: BaseResponse?) { done = response?.status == true }
    })
    assertTrue(what, waitFor(what) { done != null }.let { done!! })
}

/** The message of the newest dialog shown by DialogUtil, after waiting for it. */
fun latestDialog(what: String): AlertDialog =
    waitFor("dialog: $what") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message).text.toString()

fun AlertDialog.press(which: Int = DialogInterface.BUTTON_POSITIVE) {
    getButton(which).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
