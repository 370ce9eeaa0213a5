/*
 * Runs single add and remove fragment transactions; commit() only schedules them, so the change
 * lands later on the main thread, and it throws once the host's state is saved.
 */
package com.cyvono.employeeportal.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds and removes the sub-screens stacked over a tab.
 */
object FragmentUtil {

    fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
        fragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    fun removeFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
