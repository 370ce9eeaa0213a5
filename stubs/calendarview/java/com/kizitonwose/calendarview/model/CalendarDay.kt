// Stand-in for the calendar view library, written for this project.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
