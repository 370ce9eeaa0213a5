/*
 * Holds one attendance record filled by Gson from the annotated JSON keys, with two helpers that
 * reformat the raw log time and date for display.
 */
package com.cyvono.employeeportal.model.response

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Locale

data class UserAttendanceResponse(

    @SerializedName("days")
    var days: String,

    @SerializedName("indicator")
    var indicator: String,

    @SerializedName("latitude")
    var latitude: String,

    @SerializedName("location")
    var location: String,

    @SerializedName("logdate")
    var logdate: String,

    @SerializedName("logtime")
    var logtime: String,

    @SerializedName("longitude")
    var longitude: String,

    @SerializedName("months")
    var months: String
) {

    /**
     * Reads logtime as 24-hour HH:mm:ss and returns lowercase 12-hour time, so "14:05:00" becomes
     * "02:05pm"; any parse failure returns an empty string.
     */
    fun getLogTime(): String {
        return try {

            val time = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).parse(logtime)
            SimpleDateFormat("hh:mma", Locale.ENGLISH).format(time!!).lowercase()

        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * Parses logdate as dd/MM/yyyy and returns it as dd MMM yy; unparsable input returns an empty
     * string, and Locale.ENGLISH keeps the month name in English.
     */
    fun getLogDate(): String {
        return try {

            val date = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(logdate)
            SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(date!!)

        } catch (exception: Exception) {
            ""
        }
    }
}
