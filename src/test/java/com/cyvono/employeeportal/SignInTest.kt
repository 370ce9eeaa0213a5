/*
 * Tests LoginActivity's form and sign-in. submit fills the two fields, taps "Sign in" and reads
 * the newest toast. The tests cover a sign-in that stores the tokens and makes the next start skip
 * the form, the order in which the form's checks fire, and a device with no id. That device is
 * asked for permissions first, then gets a refused login and an accepted one.
 */
package com.cyvono.employeeportal

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.cyvono.employeeportal.view.login.LoginActivity
import com.cyvono.employeeportal.view.main.MainActivity
import com.t360.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInTest {
    @get:Rule val appRule = AppRule()
    private fun submit(login: LoginActivity, email: String, password: String): String? {
        val form = login.findViewById<View>(android.R.id.content)
        form.editTexts().let { it[0].setText(email); it[1].setText(password) }
        form.clickText("Sign in")
        // getTextOfLatestToast returns the newest toast so far, not only one raised by this call.
        // Null means no toast has been shown in the test.
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    @Test
    fun signInOpensThePortalAndTheNextStartSkipsTheForm() {
        val main = appRule.signIn()
        assertTrue(CacheUtil.getAccessToken(appRule.app)!!.isNotEmpty())
        // Sign-in also stores a second token object holding the employee number and its own auth
        // token.
        val clock = CacheUtil.getBeaconToken(appRule.app)!!
        assertEquals("E001", clock.employeeNo)
        assertTrue(clock.authToken.isNotEmpty())
        waitFor("the profile") { main.window.decorView.visibleTexts().contains("Alice Tan") }

        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a token stored, a new LoginActivity goes straight on to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // Given no context (a screen already gone), the start helpers start nothing.
        MainActivity.startActivity(null)
        LoginActivity.startActivity(null)
    }

    @Test
    fun theFormIsCheckedInOrderBeforeAnyLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With both fields empty, the email message comes first.
        assertEquals("Email is empty", submit(login, "", ""))
        // A single space counts as an empty password.
        assertEquals("Password is empty", submit(login, EMAIL, " "))
        // The email format is checked only once both fields are filled.
        assertEquals("Email is not valid", submit(login, "alice", PASSWORD))
        assertNull(shadowOf(login).nextStartedActivity)
        // The empty token shows that no login stored anything.
        assertEquals("", CacheUtil.getAccessToken(appRule.app))
    }

    @Test
    fun withoutDeviceIdPermissionsAreAskedAgainAndARefusedLoginIsShown() {
        Settings.Secure.putString(appRule.app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertNull(shadowOf(login).nextStartedActivity)
        // No toast appears. Instead, the submit leads to a permission request.
        assertNull(submit(login, EMAIL, PASSWORD))
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(login).nextStartedActivity.action)
        val asked = shadowOf(login).lastRequestedPermission

        Settings.Secure.putString(appRule.app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // Reports every requested permission as granted, after the device id has been restored.
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        submit(login, EMAIL, "wrong")
        // The refusal comes from the server, so the test waits for the toast.
        assertEquals("Invalid username or password", waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.toString() })
        assertNull(shadowOf(login).nextStartedActivity)
        submit(login, EMAIL, PASSWORD)
        assertEquals(MainActivity::class.java.name, waitFor("MainActivity") { shadowOf(login).nextStartedActivity }.component!!.className)
    }
}
