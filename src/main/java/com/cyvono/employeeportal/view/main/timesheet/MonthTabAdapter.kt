/*
 * Supplies a view pager with one calendar page per timesheet entry. Every CalendarFragment is
 * built up front from the given list, so page i shows timesheetList[i].
 */
package com.cyvono.employeeportal.view.main.timesheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cyvono.employeeportal.model.response.TimesheetResponse
import com.cyvono.employeeportal.view.main.timesheet.calendar.CalendarFragment

import java.util.ArrayList

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view reaches the resumed state, and
 * neighbouring pages stay started.
 */
class MonthTabAdapter(fm: FragmentManager, timesheetList: List<TimesheetResponse>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val calendarFragmentList = ArrayList<CalendarFragment>()

    init {

        for (i in timesheetList.indices) {
            calendarFragmentList.add(
                CalendarFragment.newInstance(timesheetList[i])
            )
        }

    }

    override fun getItem(position: Int): Fragment {
        return calendarFragmentList[position]
    }

    override fun getCount(): Int {
        return calendarFragmentList.size
    }
}
