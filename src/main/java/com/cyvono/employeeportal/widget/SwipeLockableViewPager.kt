/*
 * A ViewPager whose touch paging stays off until setSwipePagingEnabled(true) is called. While
 * paging is off, both touch methods return false, so swipes neither change the page nor get taken
 * from child views.
 */
package com.cyvono.employeeportal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager : ViewPager {
    // true if we can swipe between pages, false otherwise
    private var swipeEnabled = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(event)
        } else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    /**
     * This switch gates only touch handling.
     */
    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
