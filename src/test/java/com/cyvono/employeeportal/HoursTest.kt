/*
 * Drives the Timesheet tab from end to end. Each test signs in, opens the month calendar, then
 * opens either the one-day screen (UpdateHoursActivity, reached by tapping a day cell) or the
 * one-project screen (UpdateProjectActivity, reached by tapping a project row). Edits are typed
 * into the screens' fields and checked against the 8-hours-a-day limit through the dialogs they
 * raise. A successful save finishes the screen, and returnToCalendar hands its result to
 * MainActivity and waits for the reloaded month totals. openCalendar sets main, so it must run
 * before openDay, openProject or returnToCalendar.
 */
package com.cyvono.employeeportal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.employeeportal.repo.ProjectRepo
import com.cyvono.employeeportal.view.main.MainActivity
import com.cyvono.employeeportal.view.main.timesheet.TimesheetFragment
import com.cyvono.employeeportal.view.main.timesheet.calendar.CalendarFragment
import com.cyvono.employeeportal.view.update_hours.UpdateHoursActivity
import com.cyvono.employeeportal.view.update_project.UpdateProjectActivity
import com.google.android.material.tabs.TabLayout
import java.time.DayOfWeek
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** One day's hours and one project's month, reached from the Timesheet tab's calendar. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HoursTest {
    @get:Rule val appRule = AppRule()
    /**
     * Set by openCalendar. Every sub-screen is started from this activity, and it receives their
     * results.
     */
    private lateinit var main: MainActivity

    // The seed's current month: 1st weekday Mobile Banking App 8; 2nd Mobile 6 + Internal Portal 2; 3rd leave 8; 4th holiday 8.
    private val weekdays = YearMonth.now().let { m ->
        (1..m.lengthOfMonth()).filter { m.atDay(it).dayOfWeek.value < DayOfWeek.SATURDAY.value }
    }

    @Test
    fun oneDay() {
        val calendar = openCalendar()
        // weekdays[1] is the month's second weekday, so this day starts exactly at the 8-hour
        // limit.
        val screen = openDay(calendar, weekdays[1])
        val root = screen.root
        // rows gives the names and hour fields shown in the list, in order, with the "max" labels
        // left out.
        assertEquals(listOf("Mobile Banking App", "6", "Internal Portal", "2"), rows(root))
        // The day's leave and holiday rows, at 0 hours, are hidden and take no room.
        root.findViewById<ViewGroup>(R.id.edit_hours_recycle).let { list -> assertEquals(listOf(false, false, true, true), (0 until list.childCount).map { list.getChildAt(it).height == 0 }) }
        // "max" on the first row puts 8 in it, so with the Internal Portal row's 2 the day now
        // holds 10.
        root.clickText("max")
        assertEquals("8", root.editTexts()[0].text.toString())
        root.clickText("Save")
        // The day is refused because 8 + 2 = 10 is over 8. press dismisses the dialog before the
        // next edit.
        latestDialog("refusal").apply { assertEquals("Total working hour cannot more than 8 hours per day", message()) }.press()
        // Setting the second row to 0 brings the total to exactly 8, which passes.
        root.editTexts()[1].setText("0")
        root.clickText("Save")
        latestDialog("saved").apply { assertEquals("Update Success", message()) }.press()
        // Mobile Banking App was 8 (first weekday) + 6 = 14 and becomes 8 + 8 = 16. Internal
        // Portal loses its only 2 hours.
        returnToCalendar(screen, calendar, "Mobile Banking App, 16, Internal Portal, 0")
    }

    @Test
    fun oneProject() {
        val calendar = openCalendar()
        // Opens Mobile Banking App's month, which has one field per day.
        val screen = openProject(calendar)
        val root = screen.root
        val second = root.calendarCell(weekdays[1]).findViewById<EditText>(R.id.exOneDayEdit)
        assertEquals("6", second.text.toString())
        // 7 plus the day's 2 Internal Portal hours would make 9, so the screen warns as soon as
        // the text changes, with no Save needed.
        second.setText("7")
        latestDialog("warning").apply { assertEquals("This date working hours more than 8 hours", message()) }.press()
        // After the warning the field returns to its previous value, so nothing of the refused 7
        // is kept.
        assertEquals("6", second.text.toString())
        // The fifth weekday has no hours yet, so 4 there stays under the limit.
        root.calendarCell(weekdays[4]).findViewById<EditText>(R.id.exOneDayEdit).setText("4")
        root.clickText("Save")
        latestDialog("saved").apply { assertEquals("Update Success", message()) }.press()
        // 8 + 6 + 4 = 18 for Mobile Banking App. Internal Portal is untouched at 2.
        returnToCalendar(screen, calendar, "Mobile Banking App, 18, Internal Portal, 2")
    }

    /** A day's leave counts towards its 8 hours on both screens, exactly 8 passes, and a refused day saves nothing. */
    @Test
    fun eightHourRules() {
        val calendar = openCalendar()
        // The third weekday holds only 8 hours of Annual Leave.
        val dayScreen = openDay(calendar, weekdays[2])
        val day = dayScreen.root
        assertEquals(listOf("Mobile Banking App", "0", "Internal Portal", "0", "Annual Leave", "8"), rows(day))
        // The leave row's field is disabled, so its hours can't be changed here.
        assertFalse(day.editTexts()[2].isEnabled)
        // 1 working hour on top of 8 leave hours makes 9.
        day.editTexts()[0].setText("1")
        day.clickText("Save")
        latestDialog("refusal").apply { assertEquals("Total working hour cannot more than 8 hours per day", message()) }.press()
        // A refused save leaves the day screen open, with the calendar still behind it in main.
        assertFalse(dayScreen.isFinishing)

        // The day screen stays open. follow reads main's next started intent, which is now the
        // project screen's.
        val projectScreen = openProject(calendar)
        val project = projectScreen.root
        val leaveDay = project.calendarCell(weekdays[2]).findViewById<EditText>(R.id.exOneDayEdit)
        // The leave hours count here too: 1 + 8 = 9 raises the warning.
        leaveDay.setText("1")
        latestDialog("warning").apply { assertEquals("This date working hours more than 8 hours", message()) }.press()
        // The refused field goes back to its previous 0.
        assertEquals("0", leaveDay.text.toString())
        // 8 on an empty day is exactly the limit. The newest dialog is still the dismissed
        // warning, so no new warning appeared.
        project.calendarCell(weekdays[4]).findViewById<EditText>(R.id.exOneDayEdit).setText("8")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        project.clickText("Save")
        latestDialog("saved").apply { assertEquals("Update Success", message()) }.press()
        // 8 + 6 + 8 = 22. Neither the refused 1 on the leave day nor the refused day-screen save
        // is counted.
        returnToCalendar(projectScreen, calendar, "Mobile Banking App, 22, Internal Portal, 2")
    }

    /** On a short screen: rows scrolled out of sight count towards the 8 hours and are saved; reused rows show their own project. */
    @Test
    @Config(qualifiers = "w320dp-h300dp")
    fun rowsOutOfSightCountAndAreSaved() {
        // The short screen has room for only a few rows, so the day list must scroll and reuse its
        // row views.
        val calendar = openCalendar()
        // Three more projects are added to the current month on the server before the day screen
        // loads its rows.
        listOf("P1003", "P1004", "P1005").forEach { addProject(it) }
        val screen = openDay(calendar, weekdays[1])
        val root = screen.root
        val list = root.findViewById<RecyclerView>(R.id.edit_hours_recycle)
        // The first row, Mobile Banking App, goes from 6 to 3.
        root.editTexts()[0].setText("3")
        // Scrolls 40 pixels each time round until the last shown row is Customer Support Desk at
        // 0. This pushes the first rows out of sight.
        waitFor("the last rows") { list.scrollBy(0, 40); rows(root).takeLast(2) == listOf("Customer Support Desk", "0") }
        assertTrue(rows(root).toString(), "Data Warehouse" in rows(root))
        // editTexts holds only shown fields, so last() is the Customer Support Desk row now at the
        // bottom.
        root.editTexts().last().setText("4")
        waitFor("the first rows") { list.scrollBy(0, -40); rows(root).first() == "Mobile Banking App" }
        // After scrolling back, the reused first row shows its own 3, not a value typed into
        // another row.
        assertEquals(listOf("Mobile Banking App", "3"), rows(root).take(2))
        root.clickText("Save")
        // 3 + 2 (Internal Portal) + 4 (the row now out of sight) = 9, so the hidden row's hours
        // are counted.
        latestDialog("refusal").apply { assertEquals("Total working hour cannot more than 8 hours per day", message()) }.press()
        // 2 + 2 + 4 = 8 passes.
        root.editTexts()[0].setText("2")
        root.clickText("Save")
        latestDialog("saved").apply { assertEquals("Update Success", message()) }.press()
        // Mobile Banking App becomes 8 + 2 = 10. Customer Support Desk keeps the 4 typed while it
        // was the bottom row. Leave and holiday show their 8 each.
        returnToCalendar(screen, calendar, "Mobile Banking App, 10, Internal Portal, 2, Annual Leave, 8, Public Holiday, 8, " +
            "Payroll Migration, 0, Data Warehouse, 0, Customer Support Desk, 4")
    }

    /** A save that does not reach the server says why and keeps the screen open, on both screens. */
    @Test
    fun aFailedSaveIsShownAndTheScreenStays() {
        val calendar = openCalendar()
        val day = openDay(calendar, weekdays[1])
        // Both screens are opened while the server still answers. The day screen stays alive under
        // the project screen.
        val project = openProject(calendar)
        // From here on, every call fails to connect.
        appRule.stopServer()
        day.root.editTexts()[1].setText("0")
        day.root.clickText("Save")
        // Only the connection error's opening words are checked.
        latestDialog("failure").apply { assertTrue(message(), message().startsWith("Failed to connect")) }.press()
        project.root.calendarCell(weekdays[4]).findViewById<EditText>(R.id.exOneDayEdit).setText("4")
        project.root.clickText("Save")
        latestDialog("failure").apply { assertTrue(message(), message().startsWith("Failed to connect")) }.press()
        // Neither screen finishes or reports RESULT_OK, so the calendar gets no result to reload
        // on.
        for (screen in listOf(day, project)) {
            assertFalse(screen.isFinishing)
            assertNotEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        }
    }

    /**
     * Adds the project with this id to the current year and month, and fails the test unless the
     * server reports success.
     */
    private fun addProject(id: String) =
        assertAccepted("$id added") { ProjectRepo.addProject(YearMonth.now().year, YearMonth.now().monthValue, id, it) }

    /**
     * Signs in, selects the Timesheet tab (index 2) and waits for a resumed CalendarFragment among
     * TimesheetFragment's child fragments.
     */
    private fun openCalendar(): CalendarFragment {
        main = appRule.signIn()
        main.findViewById<TabLayout>(R.id.main_tab).getTabAt(2)!!.select()
        val calendar = waitFor("the month's calendar") {
            main.supportFragmentManager.fragments.filterIsInstance<TimesheetFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<CalendarFragment>()?.firstOrNull { it.isResumed }
        }
        // The fragment can resume before its data arrives. Both the project list and the day grid
        // must have children before anything in them is tapped.
        waitFor("the month's projects and days") {
            projectRows(calendar).isNotEmpty() && calendar.view!!.findViewById<ViewGroup>(R.id.exOneCalendar).childCount > 0
        }
        return calendar
    }

    private fun openDay(calendar: CalendarFragment, day: Int): Activity {
        // Tapping a day cell makes main start UpdateHoursActivity, and follow then launches it
        // with that intent.
        calendar.view!!.calendarCell(day).performClick()
        val screen = appRule.follow(main, UpdateHoursActivity::class.java)
        waitFor("the day's projects") { rows(screen.root).isNotEmpty() }
        return screen
    }

    private fun openProject(calendar: CalendarFragment): Activity {
        // The row is picked by its shown name, not its position.
        projectRows(calendar).first { "Mobile Banking App" in it.visibleTexts() }.performClick()
        val screen = appRule.follow(main, UpdateProjectActivity::class.java)
        // Waits for the project's name before any day field is read.
        waitFor("the month's days") { "Mobile Banking App" in screen.root.visibleTexts() }
        return screen
    }

    /**
     * The decor view covers the activity's whole window.
     */
    private val Activity.root: View get() = window.decorView

    /** Hands the screen's result back to the calendar's activity, as Android does, and waits for the reloaded totals. */
    private fun returnToCalendar(screen: Activity, calendar: CalendarFragment, totals: String) {
        // Both checks hold only after a successful save has finished the screen with RESULT_OK and
        // the month under RESULT_MONTH. A missing extra reads as 0 and fails.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(YearMonth.now().monthValue, shadowOf(screen).resultIntent.getIntExtra("RESULT_MONTH", 0))
        // Robolectric does not deliver results by itself, so the screen's intent, result code and
        // data are handed to main here.
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The texts of all project rows are joined with ", ". startsWith allows more rows after
        // the ones named.
        waitFor("totals $totals") { projectRows(calendar).flatMap { it.visibleTexts() }.joinToString().startsWith(totals) }
    }

    /**
     * Dropping the "max" labels leaves only name and hours pairs.
     */
    private fun rows(root: View) = root.findViewById<View>(R.id.edit_hours_recycle).visibleTexts().filter { it != "max" }

    /**
     * Only the recycler's current children, that is, the rows laid out on screen.
     */
    private fun projectRows(calendar: CalendarFragment) = calendar.view!!
        .findViewById<ViewGroup>(R.id.calendar_recycle_month_project).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    /** The cell of [day] in the shown month (the cells before the 1st belong to the month before). */
    private fun View.calendarCell(day: Int): View {
        val cal = findViewById<ViewGroup>(R.id.exOneCalendar)
        val cells = (0 until cal.childCount).flatMap { r -> (cal.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } } }
        // The grid is flattened row by row into cells. The first cell reading "1" is this month's
        // 1st, because the cells before it show the previous month's last days. With three leading
        // cells, day 5 is cell 3 + 4 = 7.
        return cells.drop(cells.indexOfFirst { it.findViewById<TextView>(R.id.exOneDayText).text.toString() == "1" })[day - 1]
    }
}
