/*
 * Checks what LoginActivity does when it starts. With no stored access token it shows the sign-in
 * form with its two fields and starts nothing. With a stored token it starts MainActivity straight
 * away.
 */
package com.cyvono.employeeportal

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

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    @get:Rule val appRule = AppRule()

    @Test
    fun withoutTokenTheSignInFormShows() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val texts = login.window.decorView.visibleTexts()
        assertTrue(texts.toString(), texts.contains("Sign in"))
        assertEquals(2, login.window.decorView.editTexts().size)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun withCachedTokenMainActivityOpens() {
        // The token is saved before the activity is built, so it is already there when
        // LoginActivity starts.
        CacheUtil.saveAccessToken(appRule.app, "cached-token")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }
}
