/*
 * Shows one timesheet month as a calendar and a list of that month's projects, and lets the user
 * open editors for a day or a project, add a company, or submit the month. newInstance stores the
 * TimesheetResponse as JSON in the arguments, and onCreateView parses it to get month and year.
 * onViewCreated then subscribes to CalendarViewModel's LiveData and requests the month's daily and
 * project data. Daily data sets up a one-month calendar whose weekday cells are coloured by their
 * first project, and project data rebuilds the list. Editors are started for a result, and an OK
 * result refreshes the activity-scoped TimesheetViewModel and requests both data sets again.
 */
package com.cyvono.employeeportal.view.main.timesheet.calendar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentCalendarBinding
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.MonthDailyResponse
import com.cyvono.employeeportal.model.response.TimesheetResponse
import com.cyvono.employeeportal.repo.ProfileRepo
import com.cyvono.employeeportal.repo.ProjectRepo
import com.cyvono.employeeportal.util.setTextColorRes
import com.cyvono.employeeportal.view.add_company.AddCompanyActivity
import com.cyvono.employeeportal.view.main.timesheet.TimesheetViewModel
import com.cyvono.employeeportal.view.update_hours.UpdateHoursActivity
import com.cyvono.employeeportal.view.update_project.UpdateProjectActivity
import java.util.NoSuchElementException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

class CalendarFragment : Fragment() {

    /**
     * Scoped to the host activity, so refreshMonthCalendar acts on state that any fragment getting
     * it from the same activity also sees; calendarViewModel below is scoped to this fragment
     * only.
     */
    private var timesheetViewModel: TimesheetViewModel? = null
    private var calendarViewModel: CalendarViewModel? = null

    private var binding: FragmentCalendarBinding? = null

    private var timesheetResponse: TimesheetResponse? = null

    /**
     * Latest daily data, kept so a project-list click can pass it to UpdateProjectActivity; clicks
     * made before it arrives start nothing.
     */
    private var monthDailyResponse: MonthDailyResponse? = null
    /**
     * Both come from the parsed arguments and fall back to 0 when absent; every API call, calendar
     * setup and day lookup uses them.
     */
    private var month = 0
    private var year = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        timesheetViewModel =
            activity?.let { ViewModelProviders.of(it).get(TimesheetViewModel::class.java) }
        calendarViewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false)
        binding?.lifecycleOwner = this

        // Gson returns null for a null JSON string, so a missing argument leaves timesheetResponse
        // null and month and year at 0.
        timesheetResponse = Gson().fromJson(arguments?.getString(EXTRA_DATA), TimesheetResponse::class.java)
        month = timesheetResponse?.month ?: 0
        year = timesheetResponse?.year ?: 0
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before the requests in callCalendarApi so that their responses
        // drive the calendar and the project list.
        initViewModel()

        callCalendarApi()

        // Only the exact status "A" hides the add-company and submit actions; any other value, or
        // a null status, wires both click handlers.
        if (timesheetResponse?.status == "A") {

            binding?.calendarTextAddCompany?.visibility = View.GONE
            binding?.calendarTextSubmit?.visibility = View.GONE

        } else {
            binding?.calendarTextAddCompany?.setOnClickListener {
                startActivityForResult(AddCompanyActivity.getIntent(context!!, month, year), REQUEST_ADD_COMPANY)
            }

            binding?.calendarTextSubmit?.setOnClickListener {
                // Falls back to an empty email when no profile detail is loaded.
                val email = ProfileRepo.profileDetail?.email ?: ""
                ProjectRepo.submitMonthProject(month.toString(), year.toString(), email,
                    object : ProjectRepo.BaseResponseListener {
                        // One DialogUtil per submit click, so hideLoading closes the same loading
                        // dialog that onLoading opened.
                        val dialogUtil = DialogUtil(context)
                        override fun onLoading() {
                            dialogUtil.showLoading()
                        }

                        override fun onSuccess(response: BaseResponse?) {
                            dialogUtil.hideLoading()
                            dialogUtil.show("Submit Success") {
                                // Runs once the user dismisses the success dialog.
                                timesheetViewModel?.refreshMonthCalendar(month)
                            }
                        }

                        override fun onFailure(errorMsg: String) {
                            dialogUtil.hideLoading()
                            dialogUtil.show(errorMsg)
                        }

                    }
                )
            }
        }
    }

    /**
     * Results are not returned here; they arrive through the LiveData observed in initViewModel.
     * Both calls pass year first, then month.
     */
    fun callCalendarApi() {
        calendarViewModel?.getMonthDaily(year.toString(), month.toString())
        calendarViewModel?.getMonthProject(year.toString(), month.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled the same way; the month comes from the RESULT_MONTH extra
        // and becomes 0 when data is null or the extra is missing.
        if (requestCode == REQUEST_EDIT_HOUR && resultCode == Activity.RESULT_OK) {
            val month = data?.getIntExtra(RESULT_MONTH, 0)
            timesheetViewModel?.refreshMonthCalendar(month ?: 0)

            callCalendarApi()
        }

        if (requestCode == REQUEST_ADD_COMPANY && resultCode == Activity.RESULT_OK) {
            val month = data?.getIntExtra(RESULT_MONTH, 0)
            timesheetViewModel?.refreshMonthCalendar(month ?: 0)

            callCalendarApi()
        }

    }

    private fun initViewModel() {
        // Every emission runs setupCalendarView again, which replaces the calendar's dayBinder.
        calendarViewModel?.monthDailyResponse?.observe(this, Observer {
            monthDailyResponse = it
            setupCalendarView(binding?.exOneCalendar, it)
        })

        calendarViewModel?.monthProjectResponse?.observe(this, Observer {
            binding?.calendarRecycleMonthProject?.apply {
                // A new adapter is built per emission; its click handler reads the
                // monthDailyResponse field at click time, not at build time.
                adapter = CalendarProjectAdapter(context, it?.result).also { adapter ->
                    adapter.onItemClick = {result ->
                        if (monthDailyResponse != null) {
                            this@CalendarFragment.startActivityForResult(UpdateProjectActivity.getIntent(context, monthDailyResponse!!, timesheetResponse?.status, result), REQUEST_EDIT_HOUR)
                        }
                    }
                }
                layoutManager = LinearLayoutManager(context)
            }
        })

        calendarViewModel?.showErrorDialog?.observe(this, ErrorDialogObserver())
    }

    private fun setupCalendarView(
        exOneCalendar: CalendarView?,
        monthDailyResponse: MonthDailyResponse
    ) {
        // Start and end are the same month, so only this month is shown, with weeks starting on
        // Monday; cells from neighbouring months are still bound, with an owner other than
        // THIS_MONTH.
        val currentMonth = YearMonth.of(year, month)
        exOneCalendar?.setup(currentMonth, currentMonth, DayOfWeek.MONDAY)
        exOneCalendar?.scrollToMonth(currentMonth)
        exOneCalendar?.setHasBoundaries(true)

        exOneCalendar?.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(monthDailyResponse, view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                textView.text = day.date.dayOfMonth.toString()
                // Clears any background left over from an earlier bind, so out-of-month cells end
                // with no background and gray text.
                textView.background = null
                if (day.owner == DayOwner.THIS_MONTH) {
                    // first throws NoSuchElementException when no entry matches; month and year
                    // are compared as strings, so month 3 matches "3" but not "03".
                    monthDailyResponse.result.first { it.day == day.date.dayOfMonth && it.month == month.toString() && it.year == year.toString() }
                        .apply {
                            if (weekday) {
                                if (projects.isNotEmpty()) {
                                    when {
                                        // The colour depends only on the first project's
                                        // assignmentId, ignoring case: "XLV1" gives blue, "PH2"
                                        // purple, anything else green. "lv" is tested first, so an
                                        // id containing both "lv" and "ph" is blue.
                                        projects.first().assignmentId.toLowerCase().contains("lv") -> {
                                            textView.setBackgroundResource(R.drawable.bg_oval_blue)
                                        }
                                        projects.first().assignmentId.toLowerCase().contains("ph") -> {
                                            textView.setBackgroundResource(R.drawable.bg_oval_purple)
                                        }
                                        else -> {
                                            textView.setBackgroundResource(R.drawable.bg_oval_green)
                                        }
                                    }

                                    textView.setTextColorRes(R.color.colorWhite)
                                } else {
                                    // A weekday with no projects gets black text and no
                                    // background, while a non-weekday gets gray text.
                                    textView.setTextColorRes(R.color.colorBlack)
                                    textView.background = null
                                }
                            } else {
                                textView.setTextColorRes(android.R.color.darker_gray)
                                textView.background = null
                            }
                        }
                } else {
                    textView.setTextColorRes(android.R.color.darker_gray)
                }

            }
        }
    }

    /**
     * The calendar creates one container per day cell; bind sets day before any click can read it.
     */
    inner class DayViewContainer(private val monthDailyResponse: MonthDailyResponse, view: View) : ViewContainer(view) {
        val textView = view.findViewById<TextView>(R.id.exOneDayText)
        lateinit var day: CalendarDay
        init {
            view.setOnClickListener {
                // Uses the same match rule as bind. A matched cell outside this month or on a
                // non-weekday opens nothing, and a cell with no matching entry throws.
                for (result in monthDailyResponse.result) {
                    if (result.day == day.date.dayOfMonth && result.month == month.toString() && result.year == year.toString()) {
                        if (day.owner == DayOwner.THIS_MONTH) {

                            if (result.weekday) {
                                // Reuses REQUEST_EDIT_HOUR, so a saved day edit refreshes the data
                                // just like a saved project edit.
                                startActivityForResult(UpdateHoursActivity.getIntent(context!!, result, calendarViewModel?.getMonthProjectResponseValue(), timesheetResponse?.status), REQUEST_EDIT_HOUR)
                            }
                        }
                        return@setOnClickListener
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    private inner class ErrorDialogObserver : Observer<String> {
        override fun onChanged(error: String?) {
            // Builds a new DialogUtil for each error message that the view model emits.
            DialogUtil(context).show(error)
        }
    }

    companion object {

        private const val EXTRA_DATA = "EXTRA_DATA"
        /**
         * These codes tell the editors apart in onActivityResult; RESULT_MONTH is public so that
         * the started activities can put the month in their result.
         */
        private const val REQUEST_EDIT_HOUR = 1000
        private const val REQUEST_ADD_COMPANY = 1001

        const val RESULT_MONTH = "RESULT_MONTH"

        /**
         * The response is stored as JSON in the arguments bundle, which the framework keeps when
         * it recreates the fragment, and onCreateView parses it back.
         */
        fun newInstance(timesheetResponse: TimesheetResponse): CalendarFragment {
            val fragment = CalendarFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_DATA, Gson().toJson(timesheetResponse))
            fragment.arguments = bundle
            return fragment
        }

    }

}
