// Stand-in for the calendar view library, written for this project.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

/**
 * Shows one month as rows of 7 day cells. Every change lays the month out afresh: new cell views,
 * create once per cell, bind once per day.
 */
class CalendarView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val dayViewResource: Int
    private var month: YearMonth? = null
    private var firstDayOfWeek = DayOfWeek.MONDAY
    private var dayWidth = 0
    private var dayHeight = 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            render()
        }

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        a.recycle()
    }

    /**
     * `endMonth` is ignored: this stub shows only `startMonth`. The library's calendar scrolls
     * through every month from `startMonth` to `endMonth`.
     */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        scrollToMonth(startMonth)
    }

    fun scrollToMonth(month: YearMonth) {
        this.month = month
        render()
    }

    /** One month is shown at a time, so it always has boundaries. */
    fun setHasBoundaries(hasBoundaries: Boolean) {}

    fun setDayWidth(width: Int) {
        dayWidth = width
        render()
    }

    fun setDayHeight(height: Int) {
        dayHeight = height
        render()
    }

    fun notifyCalendarChanged() = render()

    @Suppress("UNCHECKED_CAST")
    private fun render() {
        removeAllViews()
        val month = month ?: return
        val binder = dayBinder as DayBinder<ViewContainer>? ?: return
        val first = month.atDay(1)
        val last = month.atEndOfMonth()
        var date = first
        while (date.dayOfWeek != firstDayOfWeek) date = date.minusDays(1)
        while (!date.isAfter(last)) {
            val row = LinearLayout(context)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            repeat(7) {
                val view = LayoutInflater.from(context).inflate(dayViewResource, row, false)
                val params = view.layoutParams as LayoutParams
                if (dayWidth > 0) params.width = dayWidth else { params.width = 0; params.weight = 1f }
                if (dayHeight > 0) params.height = dayHeight
                row.addView(view, params)
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    date.isAfter(last) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                binder.bind(binder.create(view), CalendarDay(date, owner))
                date = date.plusDays(1)
            }
        }
    }
}
