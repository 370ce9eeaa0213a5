/*
 * Supplies twelve pages, one per month. Each page is a SummaryDetailFragment created with its
 * position as the zero-based month index, and its title is a three-letter month name.
 */
package com.cyvono.employeeportal.view.main.attendance.summary

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SummaryTabAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return SummaryDetailFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        super.getPageTitle(position)
        return when (position) {
            0 -> "Jan"
            1 -> "Feb"
            2 -> "Mar"
            3 -> "Apr"
            4 -> "May"
            5 -> "Jun"
            6 -> "Jul"
            7 -> "Aug"
            8 -> "Sep"
            9 -> "Oct"
            10 -> "Nov"
            else -> "Dec"
        }
    }

    override fun getCount(): Int {
        return 12
    }
}
