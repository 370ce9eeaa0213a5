/*
 * Shows one month as a calendar in which each weekday cell holds the hours booked to a single
 * project assignment, and passes every edit to UpdateProjectViewModel. A caller builds the intent
 * with getIntent, which stores the month's daily data and the project as JSON. onCreate parses
 * them back and takes year and month from the first daily entry. Only then does it set up the view
 * model, its observers and the calendar. Loading and error LiveData from the view model drive
 * DialogUtil dialogs, and a finished save returns RESULT_OK with the month.
 */
package com.cyvono.employeeportal.view.update_project

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityUpdateProjectBinding
import com.cyvono.employeeportal.model.MonthProjectResult
import com.cyvono.employeeportal.model.response.MonthDailyResponse
import com.cyvono.employeeportal.util.setTextColorRes
import java.util.Calendar
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

class UpdateProjectActivity : AppCompatActivity() {
    private var updateProjectViewModel: UpdateProjectViewModel? = null
    private var binding: ActivityUpdateProjectBinding? = null
    private var monthDailyResponse: MonthDailyResponse? = null
    private var monthProjectResult:MonthProjectResult? = null
    /**
     * When this is "A", setupInit receives true and the weekday hour fields are disabled.
     */
    private var status: String = ""
    /**
     * The month is 1-based: Calendar.set is given month - 1, while YearMonth.of and the date
     * strings use it as is.
     */
    private var year: Int = 0; private var month = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateProjectViewModel= ViewModelProviders.of(this).get(UpdateProjectViewModel::class.java)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_update_project
        )
        binding?.lifecycleOwner = this
        binding?.viewModel = updateProjectViewModel

        // A missing extra gives a null string, which Gson parses to null, so the setup block below
        // is skipped.
        monthDailyResponse = Gson().fromJson(intent.getStringExtra(EXTRA_RESULT), MonthDailyResponse::class.java)
        monthProjectResult = Gson().fromJson(intent.getStringExtra(EXTRA_PROJECT), MonthProjectResult::class.java)
        status = intent.getStringExtra(EXTRA_STATUS) ?: ""

        binding?.editHoursToolbarBack?.setOnClickListener {
            onBackPressed()
        }
        // Setup needs both parsed objects and at least one daily entry; otherwise only the toolbar
        // works.
        if(monthProjectResult!=null&&monthDailyResponse!=null&&monthDailyResponse?.result?.size?: 0 > 0) {
            year = monthDailyResponse?.result?.get(0)?.year?.toInt() ?: 0
            month =monthDailyResponse?.result?.get(0)?.month?.toInt() ?: 0
            val calendar = Calendar.getInstance()
            // Calendar months start at zero, so month 3 is set as 2 on day 1.
            calendar.set(year, month - 1, 1)
            updateProjectViewModel?.setupInit(calendar.time,monthProjectResult,status == "A")
            initViewModel()
            setupCalendarView(binding?.exOneCalendar, monthDailyResponse!!)
        }

    }

    /**
     * Needs the month fields set, because the success dialog returns the month to the caller.
     */
    private fun initViewModel() {
        val util = DialogUtil(this)
        updateProjectViewModel?.onLoading?.observe(this
            , Observer { loading ->
            if (loading) {
                util.showLoading()
            } else {
                util.hideLoading()
                util.show("Update Success"){
                    it.dismiss()
                    // The caller reads the updated month from "RESULT_MONTH".
                    val data = Intent()
                    data.putExtra("RESULT_MONTH",month)
                    setResult(Activity.RESULT_OK,data)
                    onBackPressed()
                }
            }
        })
        updateProjectViewModel?.showErrorDialog?.observe(this, Observer {
            // The loading dialog is closed first so the error dialog is not hidden behind it.
            util.hideLoading()
            util.show(it)
        })

    }

    companion object {
        private const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val EXTRA_PROJECT = "EXTRA_PROJECT"
        private const val EXTRA_STATUS = "EXTRA_STATUS"
        /**
         * Gson writes a null object as "null", which onCreate reads back as null.
         */
        fun getIntent(context: Context, monthDailyResponse: MonthDailyResponse?,status:String?,monthProjectResult: MonthProjectResult?): Intent {
            val intent = Intent(context, UpdateProjectActivity::class.java)
            intent.putExtra(EXTRA_RESULT, Gson().toJson(monthDailyResponse))
            intent.putExtra(EXTRA_PROJECT, Gson().toJson(monthProjectResult))
            intent.putExtra(EXTRA_STATUS, status)
            return intent
        }
    }


    private fun setupCalendarView(exOneCalendar: CalendarView?,monthDailyResponse: MonthDailyResponse) {
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound.
            var watcher: TextWatcher? = null // The hours watcher of the day bound last.
            val textView = view.findViewById<TextView>(R.id.exOneDayText)
            val editText = view.findViewById<EditText>(R.id.exOneDayEdit)
        }

        // The screen width read here sets each day cell to one seventh of it, for example 1080 px
        // gives 154 px.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val firstDayOfWeek = DayOfWeek.MONDAY
        val currentMonth = YearMonth.of(year, month)
        // The same start and end month limit the calendar to this single month.
        exOneCalendar?.setup(currentMonth, currentMonth, firstDayOfWeek)
        exOneCalendar?.scrollToMonth(currentMonth)
        exOneCalendar?.setHasBoundaries(true)
        exOneCalendar?.dayBinder = object : DayBinder<DayViewContainer> {

            override fun create(view: View): DayViewContainer = DayViewContainer(view)
            // Containers are reused, so every branch resets the text, background, enabled state
            // and visibility it relies on.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                val editText = container.editText
                // A container bound again drops its earlier watcher before the texts are set.
                editText.removeTextChangedListener(container.watcher)
                textView.text = day.date.dayOfMonth.toString()
                textView.background = null
                if (day.owner == DayOwner.THIS_MONTH) {
                    //all this month


                    val result =
                        monthDailyResponse.result?.first {
                            it.day == day.date.dayOfMonth &&
                                    it.month == month.toString()&&
                                    it.year == year.toString()
                        }
                    // first throws when no entry matches, so every day of the month needs an entry
                    // with day as a number and month and year as plain decimal strings, such as
                    // "3" and not "03".
                    if (result!!.weekday) {
                        textView.setTextColorRes(R.color.colorBlack)
                        textView.background = null
                        editText.isEnabled = status != "A"
                        // Starts at "0" so that a day with no entry for this assignment shows zero
                        // and not a value left from a reused cell.
                        editText.setText("0")
                        // Sums all projects on this day, including this one; for example, entries
                        // of 4 and 3 with this one at 3 give a total of 7 while the field shows 3.
                        var totalHours =0
                        if (result.projects.isNotEmpty()) {
                            result.projects.forEach {
                                totalHours += it.workHour.toInt()
                                if(it.assignmentId == monthProjectResult?.assignmentId){
                                    editText.setText(it.workHour)
                                }
                            }
                        }
                        // The watcher is added after the text is filled in, so showing the stored
                        // hours does not call updateHour.
                        editText.addTextChangedListener(object:TextWatcher{
                            private var beforeNumber = 0
                            override fun afterTextChanged(s: Editable?) {
                                // Neither part is zero-padded, so month 3 and day 5 give
                                // "year-3-5".
                                val date = "$year-$month-${day.date.dayOfMonth}"
                                updateProjectViewModel?.updateHour(date, s.toString())
                            }

                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                                if(s.toString().isNotEmpty()){
                                    // Holds the field's value before the change; empty text keeps
                                    // the last number.
                                    beforeNumber = s.toString().toInt()
                                }

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                        if(s.toString().isNotEmpty()){
                                            // Replaces the old value in the day total with the new
                                            // one; for example, 7 - 3 + 5 = 9, which is over 8 and
                                            // brings up the warning.
                                            totalHours = totalHours-beforeNumber+ s.toString().toInt()
                                            if(totalHours>8){
                                                DialogUtil(this@UpdateProjectActivity).show("This date working hours more than 8 hours"){
                                                     // Setting the old text fires the watcher again,
                                                     // which brings the total back (9 - 5 + 3 = 7) and
                                                     // sends the restored value through updateHour.
                                                     editText.setText(beforeNumber.toString())
                                                    editText.setSelection(editText.length())
                                                }

                                            }
                                        }
                            }
                        }.also { container.watcher = it })
                    } else {
                        // Days that are not weekdays show grey and empty, with the field disabled
                        // and no watcher added.
                        textView.setTextColorRes(android.R.color.darker_gray)
                        editText.setText("")
                        textView.background = null
                        editText.isEnabled = false
                    }
                } else {
                    // Days from the neighbouring months that fill the first and last weeks are
                    // hidden.
                    textView.visibility = View.GONE
                    editText.visibility = View.GONE
                    textView.background = null
                    editText.isEnabled = false
                }
            }
        }
        // Posted so that sizing runs after the calendar is attached; notifyCalendarChanged then
        // binds every day again with the new height and width.
        exOneCalendar?.post(Runnable {
            exOneCalendar.setDayHeight(
                this@UpdateProjectActivity.resources
                    .getDimension(
                        R.dimen.project_days_height
                    ).toInt()
            )
            exOneCalendar.setDayWidth(displayMetrics.widthPixels / 7)
            exOneCalendar.notifyCalendarChanged()
        })

    }

}
