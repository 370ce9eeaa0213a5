/*
 * Robolectric tests that sign in and check the timesheet screen: the twelve month tabs and their
 * status icons, the current month's calendar colours and project list, submitting a month, adding
 * a project once, searching the project catalogue, and a failed catalogue load. `timesheetTabs`
 * must run before `page` or `openAddProject`, because it selects the timesheet tab and waits until
 * all twelve month tabs exist. `page` then returns a month's calendar fragment from the view
 * pager. The helpers read back drawables through Robolectric shadows, where `createdFromResId` is
 * the resource id a drawable was built from. `look` pairs that id with a text colour so a day cell
 * can be compared against the colour constants at the bottom.
 */
package com.cyvono.employeeportal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvono.employeeportal.repo.ProjectRepo
import com.cyvono.employeeportal.view.add_company.AddCompanyActivity
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.timesheet.calendar.CalendarFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp")
class TimesheetTest {
    @get:Rule val appRule = AppRule()

    private val month = YearMonth.now()
    /**
     * Zero-based month index, which is the position of both the month tab and the pager page; in
     * March it is 2.
     */
    private val now = month.monthValue - 1
    // The seed's current month: 1st and 2nd weekday work, 3rd leave, 4th public holiday.
    private val weekdays = (1..month.lengthOfMonth()).filter { month.atDay(it).dayOfWeek.value < 6 }
    /**
     * Names and ids alternate because each catalogue row shows the project name and then its id;
     * five projects give ten texts.
     */
    private val catalogue = listOf("Mobile Banking App", "P1001", "Internal Portal", "P1002", "Payroll Migration",
        "P1003", "Data Warehouse", "P1004", "Customer Support Desk", "P1005")

    @Test
    fun monthTabsShowEachMonthsStatusAndOpenOnThisMonth() {
        val main = appRule.signIn()
        val tabs = main.timesheetTabs()
        assertEquals(now, main.findViewById<ViewPager>(R.id.timesheet_view_pager).currentItem)
        // `single()` also checks that each tab's custom view shows exactly one text.
        assertEquals(listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"),
            (0..11).map { tabs.getTabAt(it)!!.customView!!.visibleTexts().single() })
        // Months before the current one carry the approve icon; the current month and later ones
        // carry the unknown icon.
        assertEquals((0..11).map { if (it < now) R.drawable.ic_calendar_approve else R.drawable.ic_calendar_unknown },
            (0..11).map { tabs.icon(it) })
        assertEquals((0..11).map { it == now }, (0..11).map { tabs.iconView(it).isActivated })
    }

    @Test
    fun calendarColoursTheDaysListsTheProjectsAndSubmitsTheMonth() {
        val main = appRule.signIn()
        val tabs = main.timesheetTabs()
        val page = main.page(now)
        // The `!in weekdays` branch comes first, so weekends are grey whatever they hold. If
        // weekdays begins 1, 2, 3, 4, then days 1 and 2 are green, 3 blue, 4 purple and 5 plain.
        val expected = (1..month.lengthOfMonth()).map {
            when (it) {
                !in weekdays -> GREY
                weekdays[0], weekdays[1] -> GREEN
                weekdays[2] -> BLUE
                weekdays[3] -> PURPLE
                else -> PLAIN
            }
        }
        awaitEquals(expected) { page.days().map { it.look() } }
        // Rows read as name then total hours, listed as work, leave and holiday.
        awaitEquals(listOf("Mobile Banking App", "14", "Internal Portal", "2", "Annual Leave", "8", "Public Holiday", "8"))
            { page.projects() }
        // An earlier month's page offers neither Submit nor Add project. In January there is no
        // earlier page, so this check is skipped.
        if (now > 0) assertFalse(main.page(now - 1).view!!.visibleTexts().any { it == "Submit" || it == "Add project" })

        page.view!!.clickText("Submit")
        latestDialog("submitted").apply { assertEquals("Submit Success", message()) }.press()
        // Submitting turns only this month's icon to pending, and the activated tab stays the
        // same.
        waitFor("the month pending") { tabs.icon(now) == R.drawable.ic_calendar_pending }
        assertEquals((0..11).map { it == now }, (0..11).map { tabs.iconView(it).isActivated })
    }

    @Test
    fun aProjectIsAddedOnceToTheMonth() {
        val main = appRule.signIn()
        main.timesheetTabs()
        val page = main.page(now)
        // Turned while open, the screen lists each project once.
        val add = appRule.rotate(main.openAddProject(page))
        // The rotated screen loads its list again; the test waits until the latest dialog has
        // closed before counting rows.
        waitFor("the list fetched again") { !ShadowDialog.getLatestDialog().isShowing }
        // Five rows, one per catalogue project, so reloading after rotation did not add
        // duplicates.
        assertEquals(5, add.findViewById<RecyclerView>(R.id.add_company_recycle).adapter!!.itemCount)
        add.findViewById<View>(R.id.add_company_recycle).clickText("Data Warehouse")
        latestDialog("added").apply { assertEquals("Project Added", message()) }.press()
        assertTrue(add.isFinishing)
        // Hands the finished add screen's result code and intent to the main activity's result
        // handling, so the month page reloads.
        shadowOf(main).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        // The new project is listed last, with 0 total hours.
        awaitEquals(listOf("Data Warehouse", "0")) { page.projects().takeLast(2) }

        val again = main.openAddProject(page)
        again.findViewById<View>(R.id.add_company_recycle).clickText("Data Warehouse")
        // Adding the same project again is rejected, and the screen stays open.
        latestDialog("rejected").apply { assertEquals("Project Rejected", message()) }.press()
        assertFalse(again.isFinishing)
    }

    @Test
    fun theFirstProjectOfADayDecidesItsColourOnWeekdaysOnly() {
        val main = appRule.signIn()
        main.timesheetTabs()
        // The first Saturday (day-of-week value 6) always falls among days 1 to 7.
        val saturday = (1..7).first { month.atDay(it).dayOfWeek.value == 6 }
        // The stand-in's assignment ids; a day lists work first, then leave, then holiday.
        val suffix = "${month.year}-${month.monthValue}"
        // Eight leave hours go on the first working day, which already has work, and on the
        // fourth, which already has holiday hours. Eight work hours go on the Saturday. The suffix
        // uses the unpadded month, such as "-3" for March.
        setHours(weekdays[0], "LV-$suffix")
        setHours(weekdays[3], "LV-$suffix")
        setHours(saturday, "AS-P1001-$suffix")
        val page = main.page(now)
        page.callCalendarApi() // as the calendar reloads after an edit
        // Day 1 stays green because work is listed before leave. The fourth working day turns blue
        // because leave is listed before holiday. The Saturday stays grey even though it has
        // hours.
        awaitEquals(listOf(GREEN, BLUE, GREY)) { page.days().let { d -> listOf(weekdays[0], weekdays[3], saturday).map { d[it - 1].look() } } }
        val cells = page.view!!.findViewById<View>(R.id.exOneCalendar).cells()
        assertTrue(cells.takeWhile { it.text != "1" }.all { it.look() == GREY })
        // Dropping the leading cells plus this month's days leaves only the trailing cells from
        // the next month.
        assertTrue(cells.drop(cells.indexOfFirst { it.text == "1" } + month.lengthOfMonth()).all { it.look() == GREY })

        val list = page.view!!.findViewById<ViewGroup>(R.id.calendar_recycle_month_project)
        // A lambda, so the rows are read again on each call while the list may still be rebinding.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        awaitEquals(listOf(R.drawable.bg_oval_green, R.drawable.bg_oval_green, R.drawable.bg_oval_blue, R.drawable.bg_oval_purple))
            { rows().map { shadowOf(it.findViewById<View>(R.id.month_project_view_bg).background).createdFromResId } }
        // Only the two work rows respond to clicks; the leave and holiday rows do not.
        assertEquals(listOf(true, true, false, false), rows().map { it.hasOnClickListeners() })
    }

    @Test
    fun aProjectListThatCannotLoadSaysSo() {
        val main = appRule.signIn()
        main.timesheetTabs()
        val page = main.page(now)
        // The test waits for the month's projects first, so Add project is clicked on a loaded
        // page before the server is stopped.
        waitFor("the month's projects") { page.projects().isNotEmpty() }
        appRule.stopServer()
        page.view!!.clickText("Add project")
        appRule.follow(main, AddCompanyActivity::class.java)
        assertTrue(latestDialog("the failure").message().startsWith("Failed to connect"))
    }

    @Test
    fun searchFiltersProjectsByNameOrIdIgnoringCase() {
        val main = appRule.signIn()
        main.timesheetTabs()
        val add = main.openAddProject(main.page(now))
        // `single()` also checks that the add screen has exactly one text field, the search box.
        val search = add.window.decorView.editTexts().single()
        val list = add.findViewById<View>(R.id.add_company_recycle)
        // Each query matches a project by name or id, ignoring case. An empty query brings back
        // the whole catalogue.
        for ((query, shown) in listOf(
            "bank" to listOf("Mobile Banking App", "P1001"),
            "p1003" to listOf("Payroll Migration", "P1003"),
            "INTERNAL" to listOf("Internal Portal", "P1002"),
            "nothing" to emptyList(),
            "" to catalogue
        )) {
            search.setText(query)
            // The query is passed as the description, so a failure names the query that failed.
            awaitEquals(shown, query) { list.visibleTexts() }
        }
    }

    private fun MainActivity.timesheetTabs(): TabLayout {
        // Tab index 2 of the main tabs opens the timesheet.
        findViewById<TabLayout>(R.id.main_tab).getTabAt(2)!!.select()
        val tabs = findViewById<TabLayout>(R.id.timesheet_main_tab)
        waitFor("month tabs") { tabs.tabCount == 12 && (0..11).all { tabs.getTabAt(it)!!.customView != null } }
        return tabs
    }

    private fun TabLayout.iconView(i: Int) = getTabAt(i)!!.customView!!.find { it is ImageView } as ImageView

    /**
     * Null when the icon view has no drawable.
     */
    private fun TabLayout.icon(i: Int) = iconView(i).drawable?.let { shadowOf(it).createdFromResId }

    private fun MainActivity.page(i: Int): CalendarFragment {
        val pager = findViewById<ViewPager>(R.id.timesheet_view_pager)
        // `instantiateItem` yields the fragment for position i. The wait ends once that fragment
        // has a view, and `waitFor` returns the non-null value.
        return waitFor("month page $i") { pager.adapter!!.instantiateItem(pager, i).let { it as CalendarFragment }.takeIf { it.view != null } }
    }

    private fun MainActivity.openAddProject(page: CalendarFragment): AddCompanyActivity {
        waitFor("the month's projects") { page.projects().isNotEmpty() }
        page.view!!.clickText("Add project")
        val add = appRule.follow(this, AddCompanyActivity::class.java)
        // The add screen is returned only after it shows the full catalogue.
        awaitEquals(catalogue) { add.findViewById<View>(R.id.add_company_recycle).visibleTexts() }
        return add
    }

    private fun CalendarFragment.projects() = view!!.findViewById<View>(R.id.calendar_recycle_month_project).visibleTexts()

    /** This month's day cells, the 1st first. */
    private fun CalendarFragment.days(): List<TextView> {
        val cells = view!!.findViewById<View>(R.id.exOneCalendar).cells()
        // Cells before the one reading "1" belong to the previous month. Dropping them and taking
        // lengthOfMonth cells makes index d-1 the cell of day d.
        return cells.dropWhile { it.text != "1" }.take(month.lengthOfMonth())
    }

    /**
     * A depth-first walk that collects day-text views in layout order and does not look inside a
     * day text.
     */
    private fun View.cells(): List<TextView> =
        if (id == R.id.exOneDayText) listOf(this as TextView)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).cells() } } ?: emptyList()

    /**
     * A cell with no background gives 0. For example, GREY is 0 paired with darker_gray.
     */
    private fun TextView.look() = (background?.let { shadowOf(it).createdFromResId } ?: 0) to currentTextColor

    /**
     * `LocalDate.toString` gives the date as year-month-day with padded parts. The fourth argument
     * is the callback that `assertAccepted` supplies.
     */
    private fun setHours(day: Int, assignment: String) =
        assertAccepted("hours set") { ProjectRepo.updateHourProject(month.atDay(day).toString(), assignment, "8", it) }

    private fun <T> awaitEquals(expected: T, what: String = "", actual: () -> T) {
        // If the wait ends with an AssertionError, the values are compared once more with
        // `assertEquals`, so the failure reports both expected and actual values.
        try { waitFor("$what $expected") { actual() == expected } } catch (e: AssertionError) { assertEquals(what, expected, actual()) }
    }

    /**
     * These are getters rather than stored values, so the colours are read from the application
     * only when a test uses them.
     */
    private val white get() = appRule.app.getColor(R.color.colorWhite)
    private val GREEN get() = R.drawable.bg_oval_green to white
    private val BLUE get() = R.drawable.bg_oval_blue to white
    private val PURPLE get() = R.drawable.bg_oval_purple to white
    private val PLAIN get() = 0 to appRule.app.getColor(R.color.colorBlack)
    private val GREY get() = 0 to appRule.app.getColor(android.R.color.darker_gray)
}
