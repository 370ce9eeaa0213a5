/*
 * Drives the approval tab through Robolectric against seeded leave data: two pending requests in
 * the current month, shown in a pending list and a department list. openApproval signs in and
 * selects the tab. row and rows scroll and redraw a list until its rows show texts, and confirm
 * answers the confirmation dialog. One test approves and then rejects, one shows a server refusal,
 * and one checks DepartmentLeaveResponse's texts directly.
 */
package com.cyvono.employeeportal

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.model.response.DepartmentLeaveResponse
import com.google.android.material.tabs.TabLayout
import com.t360.server.ApprovalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ApprovalTest {
    @get:Rule val appRule = AppRule()

    /**
     * The month is read once per test instance, and day(17, "dd MMM") renders the 17th of it in
     * English, matching the app's own patterns.
     */
    private val month = YearMonth.now()
    private fun day(d: Int, pattern: String) = month.atDay(d).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))

    /** A list's row, scrolled into view and drawn. */
    private fun RecyclerView.row(i: Int): View? {
        scrollToPosition(i)
        // Advancing the main looper lets the RecyclerView lay out after the scroll; without it the
        // holder for i may not exist yet, and row returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return findViewHolderForAdapterPosition(i)?.itemView
    }

    /** The texts of each row of a list, once they are [ok]. */
    private fun RecyclerView.rows(what: String, ok: (List<List<String>>) -> Boolean): List<List<String>> = waitFor(what) {
        (0 until (adapter?.itemCount ?: 0)).map { row(it)?.visibleTexts().orEmpty() }.takeIf { it.none(List<String>::isEmpty) && ok(it) }
    }

    /** Taps a row's approve or reject button and answers yes to the question it asks. */
    private fun RecyclerView.confirm(i: Int, button: Int, question: String) {
        row(i)!!.findViewById<View>(button).performClick()
        latestDialog("confirm").run {
            assertEquals(question, message())
            press()
        }
    }

    private fun openApproval(): Pair<RecyclerView, RecyclerView> {
        val main = appRule.signIn()
        main.findViewById<TabLayout>(R.id.main_tab).getTabAt(3)!!.select()
        return main.findViewById<RecyclerView>(R.id.approval_recycle_pending) to
            main.findViewById<RecyclerView>(R.id.approval_recycle_department)
    }

    @Test
    fun pendingLeaveIsApprovedOrRejectedAndBothListsReload() {
        val (pending, department) = openApproval()
        val screen = pending.parent as View
        assertEquals(month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)), screen.visibleTexts()[0])
        assertEquals(listOf(
            listOf("Bob Lim", "AL, ${day(17, "dd MMM yyyy")} - ${day(19, "dd MMM yyyy")}", "Reject", "Approve"),
            listOf("Chitra Devi", "EL, ${day(24, "dd MMM yyyy")}", "Reject", "Approve")), pending.rows("pending leave") { it.size == 2 })
        // Department row 3 holds the first pending request; its last text is the status letter, P
        // before any action.
        assertEquals(listOf("Bob Lim", "AL - Family trip", "${day(17, "dd MMM")} - ${day(19, "dd MMM")}", "2.5 days", "P"),
            department.rows("department leave") { it.size == 5 }[3])
        assertTrue(screen.visibleTexts().toString(), "Nothing pending" !in screen.visibleTexts())

        pending.confirm(0, R.id.approval_image_approve, "Do you want to approve this leave?")
        pending.rows("only Chitra's leave pending") { it.map { row -> row[0] } == listOf("Chitra Devi") }
        // After an approve both lists reload: the pending list drops the first request, and its
        // department row's status turns to A.
        department.rows("Bob's leave approved") { it[3].last() == "A" }

        pending.confirm(0, R.id.approval_image_reject, "Do you want to reject this leave?")
        pending.rows("nothing pending") { it.isEmpty() }
        department.rows("Chitra's leave rejected") { it[4].last() == "R" }
        assertTrue(screen.visibleTexts().toString(), "Nothing pending" in screen.visibleTexts())
    }

    @Test
    fun aRefusedActionShowsTheServersMessageThenReloads() {
        val (pending, department) = openApproval()
        pending.rows("pending leave") { it.size == 2 }
        // Another device of this approver has rejected Bob's leave; this screen still offers it.
        ApprovalServer.getInstance()!!.approveRejectLeave("E001", "504", "R", "token").execute()
        pending.confirm(0, R.id.approval_image_approve, "Do you want to approve this leave?")
        // The refusal arrives as a dialog with the server's message; once it is pressed, both
        // lists reload and show that request as R.
        latestDialog("refusal").run {
            assertEquals("This leave is no longer pending", message())
            press()
        }
        pending.rows("only Chitra's leave pending") { it.map { row -> row[0] } == listOf("Chitra Devi") }
        department.rows("Bob's leave rejected") { it[3].last() == "R" }
    }

    @Test
    fun leaveDatesAndDays() {
        fun leave(from: String, to: String, days: String) =
            DepartmentLeaveResponse(1, from, to, "Bob Lim", "E002", "AL", days, "", "", "P", "200")
        // A one-day leave shows a single date and a longer one "from - to"; days show as a decimal
        // number, singular only for 1, so "1" gives "1.0 day".
        assertEquals("03 Mar 2026", leave("03/03/2026", "03/03/2026", "1").getPendingDate())
        assertEquals("30 Mar 2026 - 02 Apr 2026", leave("30/03/2026", "02/04/2026", "1").getPendingDate())
        assertEquals("03 Mar - 03 Mar", leave("03/03/2026", "03/03/2026", "1").getDepartmentDate())
        assertEquals("1.0 day", leave("03/03/2026", "03/03/2026", "1").getLeaveDay())
        assertEquals("2.5 days", leave("03/03/2026", "03/03/2026", "2.5").getLeaveDay())
    }
}
