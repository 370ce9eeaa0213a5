/*
 * Supplies the main ViewPager with five fragments in a fixed order. MainTabHelper's titles and
 * icons and MainActivity's back handling depend on that order.
 */
package com.cyvono.employeeportal.view.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvono.employeeportal.view.main.approval.ApprovalFragment
import com.cyvono.employeeportal.view.main.attendance.AttendanceFragment
import com.cyvono.employeeportal.view.main.home.HomeFragment
import com.cyvono.employeeportal.view.main.profile.ProfileFragment
import com.cyvono.employeeportal.view.main.timesheet.TimesheetFragment

/**
 * Only the visible page's fragment is resumed; the others stop at started.
 */
class MainTabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The list is built once per adapter, so getItem returns the same instance for a position
     * instead of a new one.
     */
    private val fragmentList = listOf<Fragment>(
        HomeFragment.newInstance(),
        AttendanceFragment.newInstance(),
        TimesheetFragment.newInstance(),
        ApprovalFragment.newInstance(),
        ProfileFragment.newInstance()
    )

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

}
