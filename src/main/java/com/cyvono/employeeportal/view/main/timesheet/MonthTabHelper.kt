/*
 * Replaces each tab of a TabLayout with a data-bound month view. The title comes from
 * CalendarMonthType and the status icon from the matching timesheet entry. The constructor marks
 * the already selected tab as active, then registers a listener that switches title style and
 * colour on later selections. refreshMonthTab recomputes one tab's icon.
 */
package com.cyvono.employeeportal.view.main.timesheet

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.constant.CalendarMonthType
import com.cyvono.employeeportal.databinding.LayoutCalendarMonthBinding
import com.cyvono.employeeportal.model.response.TimesheetResponse

class MonthTabHelper(private val context: Context, private var tabLayout: TabLayout?, private val timesheetList: List<TimesheetResponse>) {

    private var currentPosition = 0

    init {
        // Precondition: tabLayout is non-null and has no more tabs than there are timesheet
        // entries or CalendarMonthType values, since the tab position indexes both.
        repeat(tabLayout?.tabCount!!) { position ->
            var binding = DataBindingUtil.inflate<LayoutCalendarMonthBinding>(LayoutInflater.from(context), R.layout.layout_calendar_month, null, false)
            binding.layoutTabTitle.text = getTabTitle(position)
            binding.drawable = getTabIcon(context, position);
            // Only the selected tab starts styled as active, so a helper built again keeps the
            // tab in view marked. Later changes arrive only through the selection listener.
            if(position == tabLayout?.selectedTabPosition) {
                binding.isActivated = true
                TextViewCompat.setTextAppearance(binding.layoutTabTitle, R.style.fontMuliDemiBold)
            }
            tabLayout?.getTabAt(position)?.customView = null
            tabLayout?.getTabAt(position)?.customView = binding.root

        }

        addOnTabSelected()
    }

    /**
     * Takes a 1-based month: month 3 finds the tab at index 2 and recomputes its icon from
     * timesheetList[2], the list held since construction.
     */
    fun refreshMonthTab(month: Int) {
        val binding = tabLayout?.getTabAt(month - 1)?.customView?.let { DataBindingUtil.findBinding<LayoutCalendarMonthBinding>(it) }
        binding?.drawable = getTabIcon(context, month - 1)
    }

    private fun addOnTabSelected() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab)     { }
            override fun onTabUnselected(tab: TabLayout.Tab)    { updateTabView(tab, false) }
            override fun onTabSelected(tab: TabLayout.Tab)      {
                currentPosition = tab.position
                updateTabView(tab, true)
            }
        })
    }

    private fun updateTabView(tab: TabLayout.Tab, active: Boolean) {
        // Tabs without a custom view are skipped; the non-null assertions below rely on the others
        // having been inflated through data binding in the constructor.
        if (tab.customView == null) return
        val binding = tab.customView?.let { DataBindingUtil.findBinding<LayoutCalendarMonthBinding>(it) }
        binding?.isActivated = active
        // The colour is set after the text appearance, so it overrides any colour the style
        // defines.
        if(active) {
            TextViewCompat.setTextAppearance(binding!!.layoutTabTitle, R.style.fontMuliDemiBold)
            binding.layoutTabTitle.setTextColor(ContextCompat.getColor(context, R.color.colorMain))
        } else {
            TextViewCompat.setTextAppearance(binding!!.layoutTabTitle, R.style.fontMuliRegular)
            binding.layoutTabTitle.setTextColor(ContextCompat.getColor(context, R.color.grey_afb4c6))
        }
    }

    // Status codes: "A" approved, "P" pending, anything else unknown
    private fun getTabIcon(context: Context, position: Int): Drawable? {
        // Any other status, including null, falls back to the unknown icon.
        return when(timesheetList[position].status) {
            "A" -> ContextCompat.getDrawable(context, R.drawable.ic_calendar_approve)
            "P" -> ContextCompat.getDrawable(context, R.drawable.ic_calendar_pending)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_calendar_unknown)
        }

    }

    private fun getTabTitle(position: Int): String {
        // Titles follow the declaration order of CalendarMonthType, so position 0 takes the first
        // constant's month text.
        return CalendarMonthType.values()[position].month
    }

}
