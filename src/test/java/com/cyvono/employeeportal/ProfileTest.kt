/*
 * Covers the Profile tab: showing the signed-in user's details, editing the telephone, mobile and
 * status fields along with a picked photo, and logging out. openProfile signs in, opens tab 4 and
 * waits for the loaded name before a test reads the screen. The edit test checks the saved values
 * on the screen, in the toolbar's return to "Profile", and by fetching the profile from the server
 * directly.
 */
package com.cyvono.employeeportal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import com.cyvono.employeeportal.view.login.LoginActivity
import com.cyvono.employeeportal.view.main.MainActivity
import com.google.android.material.tabs.TabLayout
import com.t360.server.RetrofitServer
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
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTest {
    @get:Rule val appRule = AppRule()

    /** Signs in and opens the Profile tab; returns the activity and the profile screen once it has loaded. */
    private fun openProfile(): Pair<MainActivity, View> {
        val main = appRule.signIn()
        main.findViewById<TabLayout>(R.id.main_tab).getTabAt(4)!!.select()
        // The container's parent is used so the profile content beside the container is read as
        // well.
        val screen = main.findViewById<View>(R.id.profile_fragment_container).parent as View
        waitFor("the profile") { "Alice Tan" in screen.visibleTexts() }
        return main to screen
    }

    @Test
    fun profileIsShownAndEdited() {
        val (main, screen) = openProfile()
        val toolbar = main.findViewById<View>(R.id.main_toolbar_back).parent as View
        assertEquals(listOf("Profile"), toolbar.visibleTexts())
        assertTrue(screen.visibleTexts().toString(), screen.visibleTexts().containsAll(listOf("Team Lead",
            "Mobile Development", EMAIL, "012-3456789", "03-2345678", "Working on the portal", "Version 2.2.3")))

        screen.clickText("Edit profile")
        val edit = main.findViewById<FrameLayout>(R.id.profile_fragment_container)
        // Waits until the edit fragment shows exactly its three fields.
        val fields = waitFor("the edit screen") { edit.editTexts().takeIf { it.size == 3 } }
        assertEquals(listOf("<", "Edit Profile"), toolbar.visibleTexts())
        // The fields come as telephone, mobile, status, which is not the order the profile screen
        // listed them in.
        assertEquals(listOf("03-2345678", "012-3456789", "Working on the portal"), fields.map { it.text.toString() })
        assertTrue(edit.visibleTexts().toString(), "Photo" in edit.visibleTexts())
        fields[0].setText("03-1111111")
        fields[1].setText("019-2222222")
        fields[2].setText("On leave")

        edit.findViewById<View>(R.id.profile_edit_image).performClick()
        // The photo button starts a picker for a result, and the test answers it in the picker's
        // place.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = Uri.parse("content://media/photo/1")
        // The resolver returns these three bytes for the photo's URI, so the app has some content
        // to read.
        shadowOf(appRule.app.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        // The pick is delivered to main, and from there it reaches the edit screen.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        edit.clickText("Save")
        waitFor("the edit screen to close") { edit.childCount == 0 }
        assertEquals(listOf("Profile"), toolbar.visibleTexts())
        assertTrue(screen.visibleTexts().toString(), screen.visibleTexts().containsAll(listOf("03-1111111", "019-2222222", "On leave")))

        // A blocking call from the test thread reads what the server stored, apart from anything
        // the screen shows.
        val stored = RetrofitServer.getInstance()!!.getProfile().execute().body()!!
        assertEquals(listOf("03-1111111", "019-2222222", "On leave"), listOf(stored.telephoneNumber, stored.mobile, stored.personalStatus))
        // The test checks only that some image was stored, not what it contains.
        assertTrue(stored.userImage.isNotEmpty())
    }

    @Test
    fun logoutReturnsToSignIn() {
        val (main, screen) = openProfile()
        screen.clickText("Logout")
        // Logout clears the access token at once, before the sign-in screen opens.
        assertEquals("", CacheUtil.getAccessToken(appRule.app))
        val login = appRule.follow(main, LoginActivity::class.java)
        assertEquals(2, login.window.decorView.editTexts().size)

        // A fresh LoginActivity, as on the next start, shows the form and starts nothing because
        // no token is left. use closes it afterwards.
        Robolectric.buildActivity(LoginActivity::class.java).use {
            val next = it.setup().get()
            assertTrue(next.window.decorView.visibleTexts().contains("Sign in"))
            assertNull(shadowOf(next).nextStartedActivity)
        }
    }
}
