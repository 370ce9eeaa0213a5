/*
 * Formats dates for display with English month and day names, making a new SimpleDateFormat per
 * call so no formatter instance is shared between threads.
 */
package com.cyvono.employeeportal.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts shown by the screens, in English. Leave dates arrive as "dd/MM/yyyy".
 */
object DateTimeUtil {

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    /**
     * Text that does not parse as day/month/year is returned unchanged instead of throwing, so
     * callers always get something to show.
     */
    private fun convertLeaveDate(date: String, pattern: String): String {
        return try {
            format(pattern, SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(date)!!)
        } catch (exception: Exception) {
            date
        }
    }

    fun convertPending(date: String) = convertLeaveDate(date, "dd MMM yyyy")

    fun convertDepartment(date: String) = convertLeaveDate(date, "dd MMM")

    fun convertToMMMMYYY(date: Date) = format("MMMM yyyy", date)

    fun convertToAttendance(date: Date) = format("dd MMM yyyy", date)

    fun convertToAttendanceDay(date: Date) = format("EEEE", date)
}
