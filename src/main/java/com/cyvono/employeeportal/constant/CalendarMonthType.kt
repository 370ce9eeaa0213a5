package com.cyvono.employeeportal.constant

/**
 * The months in calendar order; month is the tab title.
 */
enum class CalendarMonthType(val month: String) {
    Jan("Jan"), Feb("Feb"), Mar("Mar"), Apr("Apr"), May("May"), Jun("Jun"),
    Jul("Jul"), Aug("Aug"), Sep("Sep"), Oct("Oct"), Nov("Nov"), Dec("Dec")
}
