/*
 * Formats dates for display with Joda-Time. Server timestamps are parsed and printed as
 * MM/dd/yyyy. Compact birth dates are split into year, month and day before being printed with a
 * pattern the caller supplies.
 */
package com.dalsalor.android.loyalty.dashboard.utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class DateUtil {

    private static final String DATE_FORMAT_MODEL = "MM/dd/yyyy";

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern(DATE_FORMAT_MODEL);

    public static String formatDateTimeFromServer(final String dateTime) {
        // The String constructor parses ISO-8601 text, and printing uses the device's default time
        // zone, so the shown day can differ from the server's day near midnight.
        DateTime dateTimeObject = new DateTime(dateTime);
        return DATE_TIME_FORMATTER.print(dateTimeObject);
    }

    public static String formatBirthDate(final String dateTime, final String datePattern) {
        String formattedDate = "";
        try {
            // The input must start with eight digits: four for the year, then two for the month,
            // then two for the day; a shorter string throws StringIndexOutOfBoundsException, which
            // is not caught here.
            String year = dateTime.substring(0, 4);
            String month = dateTime.substring(4, 6);
            String day = dateTime.substring(6, 8);

            int yearInt = Integer.parseInt(year);
            int monthInt = Integer.parseInt(month);
            int dayInt = Integer.parseInt(day);

            DateTime dateTimeObject = new DateTime(yearInt, monthInt, dayInt, 0, 0);
            formattedDate = DateTimeFormat.forPattern(datePattern).print(dateTimeObject);
        } catch (NumberFormatException numberFormatException) {
            Timber.d(numberFormatException);
        }
        return formattedDate;
    }
}
