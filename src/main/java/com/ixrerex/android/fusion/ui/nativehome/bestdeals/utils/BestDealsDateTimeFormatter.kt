/*
 * Converts server timestamps in yyyyMMddHHmm form into display strings, each helper parsing the
 * raw text afresh with SimpleDateFormat in the default locale and time zone. Malformed input makes
 * parse throw a ParseException rather than falling back to any default text.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils

import java.text.SimpleDateFormat
import java.util.Calendar

import org.joda.time.DateTime

internal class BestDealsDateTimeFormatter {

    companion object {
        const val ONE_MONTH = 1

        private const val APP_DATE_YEAR_PATTERN = "MMM dd yyyy"
        private const val APP_DATE_TIME_YEAR_PATTERN = "MMM dd yyyy, HH:mm"
        private const val APP_DATE_TIME_NO_YEAR_PATTERN = "dd MMM HH:mm"
        private const val SERVER_DATE_TIME_PATTERN = "yyyyMMddHHmm"

        fun getCalendarDateTime(rawDateTime: String): Calendar {
            val calendarDateTime = Calendar.getInstance()
            val serverDateFormat = SimpleDateFormat(SERVER_DATE_TIME_PATTERN)
            calendarDateTime.time = serverDateFormat.parse(rawDateTime)
            return calendarDateTime
        }

        fun getFormattedDateWithTime(rawDateTime: String): String {
            val calendarDate = getCalendarDateTime(rawDateTime)

            val serverDateFormat = SimpleDateFormat(SERVER_DATE_TIME_PATTERN)
            // Omits the year only when the parsed year equals the current year from Joda time; any
            // other year, past or future, keeps it.
            val determinedAppPattern = if (calendarDate[Calendar.YEAR] == DateTime.now().year)
                SimpleDateFormat(APP_DATE_TIME_NO_YEAR_PATTERN) else SimpleDateFormat(APP_DATE_TIME_YEAR_PATTERN)

            return determinedAppPattern.format(serverDateFormat.parse(rawDateTime))
        }

        /**
         * Always drops the year, so timestamps from different years render the same.
         */
        fun getFormattedDateTime(rawDateTime: String): String {
            val serverDateFormat = SimpleDateFormat(SERVER_DATE_TIME_PATTERN)
            val appDateFormat = SimpleDateFormat(APP_DATE_TIME_NO_YEAR_PATTERN)

            return appDateFormat.format(serverDateFormat.parse(rawDateTime))
        }

        /**
         * Keeps the year but drops the time of day.
         */
        fun getFormattedDateWithYear(rawDateTime: String): String {
            val serverDateFormat = SimpleDateFormat(SERVER_DATE_TIME_PATTERN)
            val appDateFormat = SimpleDateFormat(APP_DATE_YEAR_PATTERN)
            return appDateFormat.format(serverDateFormat.parse(rawDateTime))
        }
    }


}
