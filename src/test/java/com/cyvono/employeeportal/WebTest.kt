/*
 * Robolectric tests of the in-app web screen. `openWeb` starts `WebviewActivity` with a URL and
 * title and returns its WebView. One test checks that a signed-in user's page shows a "<" back
 * control and its title, and that the page is requested with the cached access token as a Bearer
 * header. The other test drives the screen's WebViewClient with an intent link and a PDF link.
 */
package com.cyvono.employeeportal

import android.app.Activity
import android.webkit.WebView
import com.cyvono.employeeportal.view.web.WebviewActivity
import com.t360.utils.CacheUtil
import org.junit.Assert.assertEquals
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
class WebTest {
    @get:Rule val appRule = AppRule()

    private fun openWeb(from: Activity, url: String, title: String): WebView {
        WebviewActivity.startActivity(from, url, title)
        return appRule.follow(from, WebviewActivity::class.java).findViewById(R.id.web_main)
    }

    @Test
    fun pageShowsItsTitleAndIsAskedForWithTheToken() {
        val main = appRule.signIn()
        val url = main.getString(R.string.base_url) + "event/2"
        val web = openWeb(main, url, "Charity run")
        assertEquals(listOf("<", "Charity run"), web.rootView.visibleTexts())
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val token = CacheUtil.getAccessToken(appRule.app)!!
        assertTrue(token.isNotEmpty())
        assertEquals(mapOf("Authorization" to "Bearer $token"), shadowOf(web).lastAdditionalHttpHeaders)
    }

    @Test
    fun linksFollowTheirRules() {
        // A bare activity, so this test needs no sign-in.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = openWeb(from, "http://127.0.0.1:18765/api/banner/1", "Banner")
        val client = shadowOf(web).webViewClient
        val fallback = "https://example.com/app"

        // The fallback parameter is percent-encoded in the intent link; the page then loads its
        // decoded form.
        assertTrue(client.shouldOverrideUrlLoading(web,
            "intent://open#Intent;scheme=portal;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fapp;end"))
        assertEquals(fallback, shadowOf(web).lastLoadedUrl)

        // A PDF link is handed to a viewer activity with the PDF MIME type and is not loaded in
        // the page.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/files/guide.pdf"))
        val viewer = shadowOf(web.context as Activity).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        assertEquals("https://example.com/files/guide.pdf", viewer.dataString)
        assertEquals(fallback, shadowOf(web).lastLoadedUrl)
    }
}
