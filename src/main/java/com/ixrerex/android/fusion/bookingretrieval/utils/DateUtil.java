/*
 * Converts among three date forms: the model's compact strings handled with Joda-Time, millisecond
 * instants, and labels in the device locale's java.text.DateFormat styles. Parsing a model string
 * throws on bad input, while parseMilliFromDefaultLabelFormat returns -1 instead. Joda LocalDate
 * values built from millis use the default time zone, so day comparisons depend on it.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils;

import com.ixrerex.android.fusion.bookingretrieval.constants.DateFormats;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Dates of the check-in flow. The booking model writes date-times as "yyyyMMddHHmm" and dates as
 * "yyyyMMdd" (DateFormats); the labels use the device's java.text date styles.
 */
public final class DateUtil {


    private DateUtil() {
    }

    public static DateTime getDateTimeFromString(String dateTime) {
        // Throws IllegalArgumentException for text the formatter does not accept, such as a blank
        // date-time.
        return DateFormats.DATE_TIME_FORMATTER.parseDateTime(dateTime);
    }

    public static String formatForTime(String dateTime) {
        return getDateTimeFromString(dateTime).toString(DateFormats.DATE_FORMAT_TIME);
    }

    public static String formatForDate(String dateTime, Locale locale) {
        // Day and year are numeric and the month is an abbreviation in the given locale's
        // language.
        return DateTimeFormat.forPattern("dd MMM yyyy").withLocale(locale).print(getDateTimeFromString(dateTime));
    }

    public static boolean isSameDay(DateTime first, DateTime second) {
        // Compares calendar days in each DateTime's own zone and ignores the times of day.
        return first.toLocalDate().equals(second.toLocalDate());
    }

    /** Millis of the label in the given java.text.DateFormat style, -1 when it doesn't parse. */
    public static long parseMilliFromDefaultLabelFormat(String label, int style) {
        try {
            // Parses with the default locale. A null label makes the call throw
            // NullPointerException, which maps to -1 like unparseable text.
            return DateFormat.getDateInstance(style).parse(label).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** Millis of the day picked in a date picker (month counted from 0). */
    public static long formatToMilliseconds(int year, int month, int day) {
        // Month 0 is January, matching Android date pickers. The result is midnight of that day in
        // the default time zone.
        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }

    public static String formatForDepartureDateLabel(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(millis);
    }

    public static String formatForLabels(long millis) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(millis);
    }

    public static String formatForModel(long millis) {
        // Takes the day in the default time zone, so the same instant can map to different days on
        // different devices.
        return new LocalDate(millis).toString(DateFormats.DATE_PATTERN_YEAR_MONTH_DAY);
    }

    public static String formatForViewFromModel(String modelDate) {
        // The model string is turned into midnight in the default zone and then printed in the
        // SHORT style.
        return formatForLabels(LocalDate.parse(modelDate, DateTimeFormat.forPattern(DateFormats.DATE_PATTERN_YEAR_MONTH_DAY)).toDate().getTime());
    }

    public static boolean isFirstDateAtLeastOnDayBeforeTheSecond(long first, long second) {
        // True only when the first calendar day is strictly earlier, so two instants on the same
        // day give false.
        return new LocalDate(first).isBefore(new LocalDate(second));
    }

    public static boolean isFirstDateAfterTheSecond(long first, long second) {
        // Compares calendar days only; a later time on the same day gives false.
        return new LocalDate(first).isAfter(new LocalDate(second));
    }
}
