/*
 * Drives the attendance tab through Robolectric. A faked Bluetooth LE scan fills the beacon list,
 * clocking in and out adds records, a network outage blocks sending, and the summary pager shows a
 * page per month. rows lays a list out at a fixed size and flattens its texts, each record giving
 * two: its time line, then its place. setNetwork swaps the shadowed active network and broadcasts
 * the change.
 */
package com.cyvono.employeeportal

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvono.employeeportal.model.response.UserAttendanceResponse
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.attendance.AttendanceViewModel
import com.cyvono.employeeportal.view.main.attendance.summary.AttendanceSummaryFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AttendanceTest {
    @get:Rule val appRule = AppRule()

    private fun openAttendance(): MainActivity {
        val main = appRule.signIn()
        main.findViewById<TabLayout>(R.id.main_tab).getTabAt(1)!!.select()
        // The condition is true at once, so this only gives waitFor one pass to let the tab
        // settle.
        waitFor("the attendance tab") { true }
        return main
    }

    private fun fmt(pattern: String, cal: Calendar = Calendar.getInstance()) =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(cal.time)

    /** The texts of a list's rows, after laying it out. */
    private fun rows(list: RecyclerView): List<String> {
        // An exact 4000-pixel height leaves room for every row used here, so none stays undrawn.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        return list.visibleTexts()
    }

    private var network: NetworkInfo? = null

    private fun setNetwork(main: MainActivity, up: Boolean) {
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Going down saves the current NetworkInfo so coming back up can restore it; calling with
        // true before any false call would set null.
        if (!up) network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(if (up) network else null)
        // The app only learns of the change through this broadcast; changing the shadow alone
        // sends nothing.
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor("network change") { true }
    }

    @Test
    fun todayScanSelectAndClockInAndOut() {
        val main = openAttendance()
        val texts = main.window.decorView.visibleTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf(fmt("dd MMM yyyy"), fmt("EEEE"))))

        val bt = shadowOf((main.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter)
        // singleOrNull is null both with no scan and with more than one, so exactly one LE scan
        // callback must be registered.
        val scan = waitFor("the scan to start") { bt.leScanCallbacks.singleOrNull() }
        val adapter = (main.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // One address is reported twice and another once, yet a single row is expected: repeats
        // merge, and the other device is not listed.
        listOf("00:11:22:33:44:01", "AA:BB:CC:DD:EE:FF", "00:11:22:33:44:01").forEach {
            scan.onLeScan(adapter.getRemoteDevice(it), -60, null)
        }
        val beacons = main.findViewById<RecyclerView>(R.id.attendance_recycle_beacon)
        waitFor("the beacon in range") { rows(beacons).isNotEmpty() }
        assertEquals(listOf("Main Entrance"), rows(beacons))

        val inButton = main.findViewById<View>(R.id.attendance_text_in)
        val outButton = main.findViewById<View>(R.id.attendance_text_out)
        inButton.performClick()
        assertEquals("Must select a device", latestDialog("no device").message())
        // Clocking in needs a selected beacon, so the first tap only raises this dialog.
        latestDialog("no device").press()

        beacons.getChildAt(0).performClick()
        inButton.performClick()
        val records = main.findViewById<RecyclerView>(R.id.attendance_recycle_record)
        waitFor("the IN record") { rows(records).firstOrNull()?.startsWith("IN | ") }
        // Texts alternate per record, the "IN | ..." time line and then the beacon's name, so
        // dropping the first leaves the name.
        assertEquals(listOf("Main Entrance"), rows(records).drop(1))
        assertTrue(outButton.isClickable)
        assertFalse(inButton.isClickable)

        setNetwork(main, false)
        outButton.performClick()
        // The latest dialog is still the dismissed one from before, so it not showing means the
        // offline tap opened none.
        assertFalse("nothing is sent offline", ShadowDialog.getLatestDialog().isShowing)
        setNetwork(main, true)
        outButton.performClick()
        // Four texts means two records, IN and OUT.
        waitFor("the OUT record") { rows(records).size == 4 }
        assertEquals(listOf("IN", "OUT"), rows(records).filterIndexed { i, _ -> i % 2 == 0 }.map { it.substringBefore(" |") })
        assertTrue(inButton.isClickable)
    }

    @Test
    fun summaryListsEachMonthsRecords() {
        val main = openAttendance()
        main.window.decorView.clickText("View summary")
        assertTrue(main.window.decorView.visibleTexts().contains("Summary"))
        val pager = main.findViewById<ViewPager>(R.id.attendance_summary_view_pager)
        val now = Calendar.getInstance()
        // Pager items count months from zero, the same as Calendar.MONTH, so the summary opens on
        // the current month.
        assertEquals(now.get(Calendar.MONTH), pager.currentItem)
        assertEquals(fmt("MMM"), main.findViewById<TabLayout>(R.id.attendance_summary_tab).run { getTabAt(selectedTabPosition)!!.text })

        val summary = main.supportFragmentManager.findFragmentById(R.id.attendance_fragment_container) as AttendanceSummaryFragment
        fun page(month: Int): List<String> {
            pager.currentItem = month
            // The page is read from the single resumed child fragment; an empty record list falls
            // back to the page's own texts, which hold the empty-month message.
            return waitFor("month $month") {
                summary.childFragmentManager.fragments.singleOrNull { it.isResumed }?.view
                    ?.let { v -> rows(v.findViewById(R.id.attendance_summary_recycle)).ifEmpty { v.visibleTexts() } }
                    ?.takeIf { it.isNotEmpty() }
            }
        }
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        val day = fmt("dd MMM yy", yesterday)
        // The pages cover this year only; on 1 January the seed's records are all last year's.
        if (yesterday.get(Calendar.YEAR) == now.get(Calendar.YEAR)) assertTrue(page(yesterday.get(Calendar.MONTH))
            .containsAll(listOf("$day | 08:55am", "IN, Main Entrance", "$day | 06:03pm", "OUT, Main Entrance")))
        // Six months away, wrapping past December: from month index 8 this opens index 2, which
        // must show the empty-month text.
        assertEquals(listOf("No attendance this month"), page((now.get(Calendar.MONTH) + 6) % 12))

        main.onBackPressed()
        waitFor("the summary to close") { main.supportFragmentManager.findFragmentById(R.id.attendance_fragment_container) == null }
        assertFalse(main.window.decorView.visibleTexts().contains("Summary"))
    }

    @Test
    fun lastIndicatorRuleAndRecordFormats() {
        val vm = AttendanceViewModel()
        // The indicator counts as in regardless of case; any other text, empty included, counts as
        // out.
        listOf("IN" to true, "in" to true, "OUT" to false, "" to false).forEach { (indicator, isIn) ->
            vm.updateLastIndicator(indicator)
            assertEquals(indicator, isIn, vm.isLastIndicatorIn.value)
        }
        fun record(date: String, time: String) = UserAttendanceResponse("", "IN", "", "", date, time, "", "")
        // Times turn from 24-hour to 12-hour with lowercase am or pm, and hour 00 shows as 12;
        // text that doesn't parse gives an empty string.
        assertEquals("02:05pm", record("07/03/2026", "14:05:00").getLogTime())
        assertEquals("12:30am", record("07/03/2026", "00:30:00").getLogTime())
        assertEquals("07 Mar 26", record("07/03/2026", "14:05:00").getLogDate())
        assertEquals("", record("2026-03-07", "2pm").getLogTime())
        assertEquals("", record("2026-03-07", "2pm").getLogDate())
    }
}
