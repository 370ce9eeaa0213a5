// Stand-in for the calendar view library, written for this project.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
