/*
 * Shows the timesheet as month tabs over a view pager, fed by a TimesheetViewModel scoped to the
 * activity. Once the view exists it subscribes, then requests the timesheet. Each result sets up
 * or refreshes the tabs, and each refresh request triggers a new load.
 */
package com.cyvono.employeeportal.view.main.timesheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.FragmentTimesheetBinding

import java.util.Calendar

class TimesheetFragment : Fragment() {

    private var binding: FragmentTimesheetBinding? = null
    private var viewModel: TimesheetViewModel? = null
    private var monthTabAdapter: MonthTabAdapter? = null
    private var monthTabHelper: MonthTabHelper? = null

    companion object {
        fun newInstance() = TimesheetFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Because the view model is taken from the activity, other fragments of that activity
        // share this instance and its LiveData.
        activity?.run {
            viewModel = ViewModelProviders.of(this).get(TimesheetViewModel::class.java)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timesheet, container, false)
        binding!!.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        viewModel?.getTimeSheet()

    }

    private fun initViewModel() {
        viewModel?.timesheetResponse?.observe(this, Observer {
            monthTabAdapter = MonthTabAdapter(childFragmentManager, it)
            binding?.timesheetViewPager.apply {
                this?.run {
                    // On the first result, the pager gets its adapter, the tabs are linked and
                    // decorated, and the current month opens; Calendar.MONTH counts from 0, so in
                    // March page 2 is shown.
                    if(monthTabHelper == null) {
                        adapter = monthTabAdapter
                        binding?.timesheetMainTab?.setupWithViewPager(this)
                        monthTabHelper = MonthTabHelper(context, binding?.timesheetMainTab, it)
                        this.currentItem = Calendar.getInstance()[Calendar.MONTH]
                    } else {
                        // Later results only rebuild the tab decorations over the existing tabs.
                        monthTabHelper = MonthTabHelper(context, binding?.timesheetMainTab, it)
                    }
                }
            }
        })

        viewModel?.refreshMonthCalendar?.observe(this, Observer {
            // Any refresh request, whatever month it carries, reloads the whole timesheet.
            viewModel?.getTimeSheet()
        })
    }
}
