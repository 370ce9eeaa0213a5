/*
 * Lets the user edit one day's working hours for each project assignment. The caller passes the
 * day's entries and a status as intent extras, with the day's entries serialized as JSON. The
 * screen loads the month's project list through CalendarViewModel and prefills each row from that
 * day's entries before handing the rows to the adapter. On save it checks that the total is at
 * most 8, sends one update per row and returns RESULT_OK with the month to the caller. Returning
 * from the add-company screen with success triggers a reload, and status "A" makes the screen
 * read-only.
 */
package com.cyvono.employeeportal.view.update_hours

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.t360.utils.DialogUtil
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityEditHoursBinding
import com.cyvono.employeeportal.model.MonthDailyResult
import com.cyvono.employeeportal.model.MonthProjectResult
import com.cyvono.employeeportal.model.response.BaseResponse
import com.cyvono.employeeportal.model.response.MonthProjectResponse
import com.cyvono.employeeportal.repo.ProjectRepo
import com.cyvono.employeeportal.view.add_company.AddCompanyActivity
import com.cyvono.employeeportal.view.main.timesheet.calendar.CalendarViewModel
import java.util.Calendar

class UpdateHoursActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_RESULT = "EXTRA_RESULT"
        private const val EXTRA_PROJECT = "EXTRA_PROJECT"
        private const val EXTRA_STATUS = "EXTRA_STATUS"

        /**
         * onActivityResult matches this code to recognise a result that came back from
         * AddCompanyActivity.
         */
        private const val REQUEST_ADD_COMPANY = 100

        /**
         * Both objects cross the intent as JSON strings, so their types need no Parcelable
         * support; onCreate reads EXTRA_RESULT back with the same Gson mapping.
         */
        fun getIntent(
                context: Context,
                monthDailyResult: MonthDailyResult,
                monthProjectResponse: MonthProjectResponse?,
                status: String?
        ): Intent {
            val intent = Intent(context, UpdateHoursActivity::class.java)
            intent.putExtra(EXTRA_RESULT, Gson().toJson(monthDailyResult))
            intent.putExtra(EXTRA_PROJECT, Gson().toJson(monthProjectResponse))
            intent.putExtra(EXTRA_STATUS, status)
            return intent
        }
    }

    private var binding: ActivityEditHoursBinding? = null
    private var editHoursViewModel: UpdateHoursViewModel? = null
    private var editHoursAdapter: UpdateHoursAdapter? = null
    /**
     * Set in onCreate before initView and refreshList read it. Its month is 1-based, as the
     * subtraction in initView shows.
     */
    private var monthDailyResult: MonthDailyResult? = null
    private var calendarViewModel: CalendarViewModel? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_COMPANY) {
                refreshList()
                // The activity's own launch intent is reused as result data, so the caller already
                // holds RESULT_OK and the month even if the user leaves without saving.
                intent.putExtra("RESULT_MONTH", monthDailyResult?.month?.toInt() ?: 0)
                setResult(Activity.RESULT_OK, intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editHoursViewModel = ViewModelProviders.of(this).get(UpdateHoursViewModel::class.java)
        calendarViewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_hours)
        binding?.lifecycleOwner = this
        binding?.viewModel = editHoursViewModel

        // Must run before initView and refreshList, which both read this field. If the extra is
        // absent, Gson returns null and every date part falls back to 0.
        monthDailyResult = Gson().fromJson(intent.getStringExtra(EXTRA_RESULT), MonthDailyResult::class.java)
        binding?.editHoursToolbarBack?.setOnClickListener { onBackPressed() }
        initView()
        // Observers are registered before refreshList starts the fetch, so the fetch's result is
        // delivered to them.
        initViewModel()
        refreshList()
    }

    private fun initView() {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so a stored month of 3 becomes index 2.
        calendar.set(
                monthDailyResult?.year?.toInt() ?: 0,
                (monthDailyResult?.month?.toInt() ?: 0) - 1,
                monthDailyResult?.day ?: 0
        )
        editHoursViewModel?.setupDate(calendar.time)

        val status = intent.getStringExtra(EXTRA_STATUS)
        // Status "A" hides the add and save controls. The same status is also passed to the
        // adapter in the response observer.
        if (status == "A") {
            binding?.calendarTextAddCompany?.visibility = View.GONE
            binding?.calendarTextSave?.visibility = View.GONE
        } else {
            binding?.calendarTextAddCompany?.setOnClickListener {
                startActivityForResult(
                        AddCompanyActivity.getIntent(
                                this@UpdateHoursActivity, monthDailyResult?.month?.toInt()
                                ?: 0, monthDailyResult?.year?.toInt() ?: 0
                        ), REQUEST_ADD_COMPANY
                )
            }
        }
    }

    private fun refreshList() {
        // The response comes back through the monthProjectResponse observer, which rebuilds the
        // list. This is how a newly added company appears after onActivityResult.
        calendarViewModel?.getMonthProject(monthDailyResult?.year, monthDailyResult?.month)
    }

    private fun initViewModel() {
        // Toggles the spinner and the list together, so exactly one of them is visible.
        calendarViewModel?.showLoadingDialog?.observe(this, Observer {
            if (it) {
                binding?.editHoursLoading?.visibility = View.VISIBLE
                binding?.editHoursRecycle?.visibility = View.GONE
            } else {
                binding?.editHoursLoading?.visibility = View.GONE
                binding?.editHoursRecycle?.visibility = View.VISIBLE
            }
        })

        calendarViewModel?.monthProjectResponse?.observe(this, Observer {

            // Prefill each project's hours from the entries already recorded for this day
            for (projectResult in it.result) {
                // Rows are matched to the day's entries by assignmentId. A row with no entry for
                // this day shows "0", and any exception thrown during the lookup also leaves "0".
                val projects = monthDailyResult?.projects
                if (projects.isNullOrEmpty()) {
                    projectResult.totalHours = "0"
                } else {
                    try {
                        val projectDaily =
                                projects.firstOrNull { projectDailyResult -> projectDailyResult.assignmentId == projectResult.assignmentId }
                        if (projectDaily != null) {
                            projectResult.totalHours = projectDaily.workHour
                        } else {
                            projectResult.totalHours = "0"
                        }
                    } catch (e: Exception) {
                        projectResult.totalHours = "0"
                    }
                }
            }


            // A new adapter is built on every emission, replacing the previous one along with the
            // rows it held.
            editHoursAdapter = UpdateHoursAdapter(
                    this, it.result, intent.getStringExtra(EXTRA_STATUS)
            )
            binding?.editHoursRecycle?.adapter = editHoursAdapter
            binding?.editHoursRecycle?.layoutManager = LinearLayoutManager(this)


            // The listener is re-bound on every emission, so it always captures the newest result
            // list rather than an older one.
            binding?.calendarTextSave?.setOnClickListener { _ ->

                if (checkCanSave(it.result)) {
                    saveWorkingHour(it.result)
                } else {
                    DialogUtil(this).show("Total working hour cannot more than 8 hours per day")
                }
            }

        })
    }

    /**
     * Every row is counted, with the hours it holds now, whether or not it is scrolled into view.
     * Text that is not a number, such as an empty field, counts as 0. For example, 3 and 5 give 8
     * and pass, while 3 and 6 give 9 and fail.
     */
    fun checkCanSave(result: List<MonthProjectResult>): Boolean {
        var total = 0.0
        for (index in result.indices) {
            total += result[index].totalHours.toDoubleOrNull() ?: 0.0
        }
        return total <= 8
    }


    fun saveWorkingHour(result: List<MonthProjectResult>) {

        // The parts are not zero-padded: year Y, month 3 and day 7 give "Y-3-7".
        val date =
                "${monthDailyResult?.year?.toInt() ?: 0}-${monthDailyResult?.month?.toInt()
                        ?: 0}-${monthDailyResult?.day ?: 0}"

        val dialogUtil = DialogUtil(this)
        // An empty list sends nothing and shows no dialog, so the spinner never appears.
        if (result.isNotEmpty()) {

            dialogUtil.showLoading()
            // One update request is sent per row, with the hours it holds now, whether or not the
            // row has a view.
            var answered = 0
            // The answered count and failure are shared by all row callbacks. When several rows
            // fail, failure keeps the message that arrived last.
            var failure: String? = null
            for (index in result.indices) {
                val assignmentId = result[index].assignmentId
                val updateHour = result[index].totalHours

                ProjectRepo.updateHourProject(
                        date, assignmentId, updateHour, object : ProjectRepo.BaseResponseListener {
                    override fun onLoading() {

                    }

                    override fun onFailure(errorMsg: String) {
                        // The save ends when every row has answered, whatever the order. A
                        // failure is then shown instead of success and the screen stays open.
                        failure = errorMsg
                        // The last row to answer is the one that closes the spinner, whether it
                        // succeeds or fails.
                        if (++answered == result.size) {
                            dialogUtil.hideLoading()
                            dialogUtil.show(failure)
                        }
                    }

                    override fun onSuccess(baseResponse: BaseResponse?) {
                        if (++answered == result.size) {
                            dialogUtil.hideLoading()
                            // Success goes through the dialog's callback, which returns
                            // RESULT_MONTH with the 1-based month and then closes the screen.
                            if (failure != null) dialogUtil.show(failure) else dialogUtil.show("Update Success") {
                                val intent = Intent()
                                intent.putExtra("RESULT_MONTH", monthDailyResult?.month?.toInt() ?: 0)
                                setResult(Activity.RESULT_OK, intent)
                                onBackPressed()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Returns false when the id contains "lv" or "ph" in any letter case. A null id throws at the
     * !! before either check runs.
     */
    private fun checkAllowToSave(assignmentId: String?) = !(assignmentId!!.toLowerCase().contains("lv") || assignmentId.toLowerCase().contains("ph"))

}
