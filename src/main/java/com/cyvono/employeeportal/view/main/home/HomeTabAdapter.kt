/*
 * Gives the home tab pager exactly two pages, announcements at position 0 and events at every
 * other position, with titles and fragments chosen by the same position rule.
 */
package com.cyvono.employeeportal.view.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cyvono.employeeportal.constant.HomeContentType
import com.cyvono.employeeportal.view.main.home.content.HomeContentFragment

class HomeTabAdapter(fm:FragmentManager):FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? {
        super.getPageTitle(position)
        // Any position other than 0 maps to Event, so adding a tab needs getPageTitle, getItem and
        // getCount changed together.
        return when(position) {
            0 -> "Announcement"
            else ->  "Event"
        }
    }
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> HomeContentFragment.newInstance(HomeContentType.Announcement)
            else ->  HomeContentFragment.newInstance(HomeContentType.Event)
        }

    }

    override fun getCount(): Int {
        return 2
    }
}
