/*
 * Replaces each tab's view with a custom layout and keeps a stack of toolbar titles for each tab,
 * with the tab's own name at the bottom. Selecting a tab restyles the old and new tab views and
 * switches the toolbar to the top of the new tab's stack. addToolbarTitle and removeToolbarTitle
 * push onto and pop from the current tab's stack. The tabs must already exist on the TabLayout
 * when this is constructed, and tabLayout must not be null.
 */
package com.cyvono.employeeportal.view.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.cyvono.employeeportal.R
import com.cyvono.employeeportal.databinding.ActivityMainBinding
import com.cyvono.employeeportal.databinding.LayoutCustomTabBinding

class MainTabHelper(
    private val context: Context,
    private val binding: ActivityMainBinding?,
    private val tabLayout: TabLayout?
) {

    private var currentPosition: Int = 0
    /**
     * Keyed by tab position as a string. Example: on tab 1 the stack starts as [Attendance].
     * Adding Details gives [Attendance, Details], the toolbar shows Details, and isMainPage turns
     * false. Removing returns it to [Attendance] with isMainPage true.
     */
    private val toolbarTitleMap: HashMap<String, ArrayList<String>> = HashMap()

    init {
        tabLayout!!.let {
            for (i in 0..it.tabCount) {
                val itemBinding: LayoutCustomTabBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.layout_custom_tab,
                        null,
                        false
                    )
                toolbarTitleMap[i.toString()] = arrayListOf()
                toolbarTitleMap[i.toString()]?.add(getTabTitle(i))
                itemBinding.layoutTabTitle.text = getTabTitle(i)
                itemBinding.drawable = getTabIcon(context, i)

                // currentPosition starts at 0, so the first tab is styled as active and its title
                // Home is shown before any selection event.
                if (i == 0) {
                    itemBinding.isActivated = true
                    updateCurrentToolbarTitle()
                    TextViewCompat.setTextAppearance(
                        itemBinding.layoutTabTitle,
                        R.style.fontMuliDemiBold
                    )
                }

                // updateTabView later finds this binding again through the custom view.
                it.getTabAt(i)?.customView = itemBinding.root
            }
        }
        addOnTabSelected()
    }


    private fun addOnTabSelected() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            // currentPosition is set before restyling so the title update reads the newly selected
            // tab's stack. Each tab's stack persists across switches.
            override fun onTabSelected(tab: TabLayout.Tab) {
                currentPosition = tab.position
                updateTabView(tab, true)
            }
        })
    }

    private fun updateTabView(
        tab: TabLayout.Tab,
        isActive: Boolean
    ) {
        tab.customView?.let {
            val binding = DataBindingUtil.findBinding<LayoutCustomTabBinding>(it)
            binding?.isActivated = isActive
            updateCurrentToolbarTitle()
            if (isActive) {
                TextViewCompat.setTextAppearance(binding?.layoutTabTitle!!, R.style.fontMuliDemiBold)
            } else {
                TextViewCompat.setTextAppearance(binding?.layoutTabTitle!!, R.style.fontMuliRegular)
            }
        }

    }

    private fun getTabIcon(context: Context, position: Int): Drawable? = when (position) {
        0 -> ContextCompat.getDrawable(context, R.drawable.button_home)
        1 -> ContextCompat.getDrawable(context, R.drawable.button_attendance)
        2 -> ContextCompat.getDrawable(context, R.drawable.button_timesheet)
        3 -> ContextCompat.getDrawable(context, R.drawable.button_approval)
        4 -> ContextCompat.getDrawable(context, R.drawable.button_profile)
        else -> null
    }

    fun addToolbarTitle(title: String) {
        toolbarTitleMap[currentPosition.toString()]?.add(title)
        updateCurrentToolbarTitle()
    }

    fun removeToolbarTitle() {
        toolbarTitleMap[currentPosition.toString()]?.apply { removeAt(lastIndex) }
        updateCurrentToolbarTitle()
    }

    private fun updateCurrentToolbarTitle() {
        // The toolbar shows the top of the current stack. isMainPage is true only while the stack
        // holds just the tab name.
        binding?.title = toolbarTitleMap[currentPosition.toString()]?.last() ?: ""
        binding?.isMainPage = toolbarTitleMap[currentPosition.toString()]?.size == 1
    }


    fun getCurrentPosition(): Int {
        return currentPosition
    }

    /**
     * Positions follow MainTabAdapter's order. Any other position gets an empty title, just as
     * getTabIcon returns null.
     */
    private fun getTabTitle(position: Int) = when (position) {
        0 -> "Home"
        1 -> "Attendance"
        2 -> "Timesheet"
        3 -> "Approval"
        4 -> "Profile"
        else -> ""
    }
}
