package com.ixrerex.android.fusion.bookingretrieval.utils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Dates of the check-in flow. The model uses ISO dates ("yyyy-MM-dd", local date-times such as
 * "2026-12-20T10:30:00"); the labels use the device's java.text date styles.
 */
public final class DateUtil {

    private static final String MODEL_DATE = "yyyy-MM-dd";

    private DateUtil() {
    }

    public static DateTime getDateTimeFromString(String dateTime) {
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(dateTime);
    }

    public static String formatForTime(String dateTime) {
        return getDateTimeFromString(dateTime).toString("HH:mm");
    }

    public static String formatForDate(String dateTime, Locale locale) {
        return DateTimeFormat.forPattern("dd MMM yyyy").withLocale(locale).print(getDateTimeFromString(dateTime));
    }

    public static boolean isSameDay(DateTime first, DateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }

    /** Millis of the label in the given java.text.DateFormat style, -1 when it doesn't parse. */
    public static long parseMilliFromDefaultLabelFormat(String label, int style) {
        try {
            return DateFormat.getDateInstance(style).parse(label).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    /** Millis of the day picked in a date picker (month counted from 0). */
    public static long formatToMilliseconds(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }

    public static String formatForDepartureDateLabel(long millis) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(millis);
    }

    public static String formatForLabels(long millis) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(millis);
    }

    public static String formatForModel(long millis) {
        return new LocalDate(millis).toString(MODEL_DATE);
    }

    public static String formatForViewFromModel(String modelDate) {
        return formatForLabels(LocalDate.parse(modelDate).toDate().getTime());
    }

    public static boolean isFirstDateAtLeastOnDayBeforeTheSecond(long first, long second) {
        return new LocalDate(first).isBefore(new LocalDate(second));
    }

    public static boolean isFirstDateAfterTheSecond(long first, long second) {
        return new LocalDate(first).isAfter(new LocalDate(second));
    }
}
