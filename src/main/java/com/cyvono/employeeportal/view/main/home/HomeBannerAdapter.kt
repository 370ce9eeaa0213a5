/*
 * Supplies the banner pager with one page per BannerContent in the given list, building each page
 * fragment from its entry; only the page on screen is resumed, while the others stay started.
 */
package com.cyvono.employeeportal.view.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cyvono.employeeportal.model.BannerContent
import com.cyvono.employeeportal.view.main.home.banner.HomeBannerFragment

class HomeBannerAdapter(fm:FragmentManager,private val contentList: List<BannerContent>):FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return HomeBannerFragment.newInstance(contentList[position])
    }

    override fun getCount(): Int {
        return contentList.size
    }
}
