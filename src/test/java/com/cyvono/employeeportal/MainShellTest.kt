/*
 * Checks MainActivity's shell. It covers the five bottom tabs with their labels, icons and
 * activated state, and the toolbar title set by each tab and its sub-screen. It also covers the
 * back arrow and back key closing sub-screens before the activity, each tab keeping its own
 * sub-screen across tab switches and rotation, and the connectivity broadcast reaching
 * MainViewModel. The helpers select tabs, press back and read the toolbar, and each idles the main
 * looper through waitFor, so fragment transactions have run before the next assertion.
 */
package com.cyvono.employeeportal

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.MainViewModel
import com.cyvono.employeeportal.view.main.attendance.summary.AttendanceSummaryFragment
import com.cyvono.employeeportal.view.main.profile.edit.ProfileEditFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths, for the tab labels' line count
class MainShellTest {
    @get:Rule val appRule = AppRule()

    /** The toolbar's title, with "<" in front while the back arrow shows. */
    private fun MainActivity.toolbar(): String {
        val back = findViewById<TextView>(R.id.main_toolbar_back)
        // The title is the second child of the back arrow's parent.
        val title = ((back.parent as ViewGroup).getChildAt(1) as TextView).text
        return if (back.visibility == View.VISIBLE) "< $title" else "$title"
    }

    private fun MainActivity.tab(i: Int) {
        findViewById<TabLayout>(R.id.main_tab).getTabAt(i)!!.select()
        // The condition is true at once. waitFor is used here only to idle the main looper once.
        waitFor("tab $i") { true }
    }

    private fun MainActivity.back() {
        onBackPressed()
        waitFor("back") { true }
    }

    private fun MainActivity.shownOver(container: Int) = findViewById<View>(container).visibleTexts()

    @Test
    fun fiveTabsAndSubScreensTitleTheToolbarUntilBackClosesThem() {
        val main = appRule.signIn()
        val tabs = main.findViewById<TabLayout>(R.id.main_tab)
        val views = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!! }
        assertEquals(listOf("Home", "Attendance", "Timesheet", "Approval", "Profile"), views.map { it.visibleTexts().single() })
        // Native graphics gives real text widths, so a line count of 1 means no label wraps.
        assertEquals(List(5) { 1 }, views.map { it.findViewById<TextView>(R.id.layout_tab_title).lineCount })
        val icons = views.map { it.find { v -> v is ImageView } as ImageView }
        assertEquals(
            listOf(R.drawable.button_home, R.drawable.button_attendance, R.drawable.button_timesheet, R.drawable.button_approval, R.drawable.button_profile),
            icons.map { shadowOf(it.drawable).createdFromResId })
        // Only the selected tab's icon is activated.
        assertEquals(listOf(true, false, false, false, false), icons.map { it.isActivated })
        assertEquals("Home", main.toolbar())

        main.tab(1)
        assertEquals(listOf(false, true, false, false, false), icons.map { it.isActivated })
        assertEquals("Attendance", main.toolbar())
        main.window.decorView.clickText("View summary")
        // "Jan" appears only once the summary has loaded into the attendance container.
        waitFor("the summary") { main.shownOver(R.id.attendance_fragment_container).contains("Jan") }
        assertEquals("< Summary", main.toolbar())
        main.findViewById<View>(R.id.main_toolbar_back).performClick()
        // An empty list means the container shows nothing after the summary is popped.
        waitFor("the summary to close") { main.shownOver(R.id.attendance_fragment_container).isEmpty() }
        assertEquals("Attendance", main.toolbar())

        main.tab(4)
        main.window.decorView.clickText("Edit profile")
        waitFor("the edit screen") { main.shownOver(R.id.profile_fragment_container).contains("Save") }
        assertEquals("< Edit Profile", main.toolbar())
        // The first back press closes only the edit screen and leaves the activity open. The
        // second one finishes the activity.
        main.back()
        assertTrue(main.shownOver(R.id.profile_fragment_container).isEmpty())
        assertEquals("Profile", main.toolbar())
        assertFalse(main.isFinishing)
        main.back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun eachTabKeepsItsOwnTitleStack() {
        val main = appRule.signIn()
        main.tab(1)
        main.window.decorView.clickText("View summary")
        // Switching tabs while a sub-screen is open must not carry that sub-screen's title over.
        main.tab(4)
        assertEquals("Profile", main.toolbar())
        main.window.decorView.clickText("Edit profile")
        main.tab(1)
        // Coming back to Attendance shows its own sub-screen's title again.
        assertEquals("< Summary", main.toolbar())
        // Back pops only the current tab's sub-screen. Profile's edit screen stays.
        main.back()
        assertEquals("Attendance", main.toolbar())
        main.tab(4)
        assertEquals("< Edit Profile", main.toolbar())
        main.tab(0)
        assertEquals("Home", main.toolbar())
    }

    @Test
    fun turningThePhoneKeepsOneSubScreenOnEachTab() {
        val main = appRule.signIn()
        main.tab(1)
        main.window.decorView.clickText("View summary")
        main.tab(4)
        main.window.decorView.clickText("Edit profile")
        // Recreation restores the fragments from saved state. A count of 1 for each type means
        // neither was added a second time.
        val turned = appRule.rotate(main)
        assertEquals(listOf(1, 1), listOf(AttendanceSummaryFragment::class.java, ProfileEditFragment::class.java)
            .map { type -> turned.supportFragmentManager.fragments.count { type.isInstance(it) } })
    }

    @Test
    fun theConnectivityBroadcastReachesMainViewModel() {
        val main = appRule.signIn()
        // The LiveData is taken once, before the loop, so the same object must receive both
        // updates.
        val connected = ViewModelProvider(main)[MainViewModel::class.java].isConnected
        val cm = shadowOf(appRule.app.getSystemService(ConnectivityManager::class.java))
        for ((state, up) in listOf(NetworkInfo.State.DISCONNECTED to false, NetworkInfo.State.CONNECTED to true)) {
            // DetailedState.valueOf(state.name) picks the detailed state with the same name as the
            // coarse state.
            cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name),
                ConnectivityManager.TYPE_WIFI, 0, true, state))
            // The broadcast follows the changed network info. waitFor lets the receiver run on the
            // main looper.
            appRule.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            waitFor("connected = $up") { connected.value == up }
        }
    }
}
