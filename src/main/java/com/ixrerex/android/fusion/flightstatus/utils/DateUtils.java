/*
 * Turns timestamp strings in the twelve-digit yyyyMMddHHmm form into display text using the
 * device's time or long date format. It returns "--" when the string is null or cannot be parsed.
 */
package com.ixrerex.android.fusion.flightstatus.utils;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils {

    public final static String DATE_PATTERN = "yyyyMMddHHmm";
    /**
     * A Joda formatter for the same pattern, with the default locale fixed when the class loads.
     */
    public final static DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern(DateUtils.DATE_PATTERN).withLocale(Locale.getDefault());

    public static String getTime(Context context, String date) {
        if (date == null) {
            return "--";
        }
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; the
        // string is read as local time in the default time zone.
        DateFormat sdf = new SimpleDateFormat(DateUtils.DATE_PATTERN, Locale.getDefault());
        try {
            Date d = sdf.parse(date);
            // getTimeFormat follows the device's 12- or 24-hour setting.
            return android.text.format.DateFormat.getTimeFormat(context).format(d);
        } catch (ParseException ex) {
            return "--";
        }
    }

    public static String getDate(Context context, String date) {
        if (date == null) {
            return "--";
        }
        DateFormat sdf = new SimpleDateFormat(DateUtils.DATE_PATTERN, Locale.getDefault());
        try {
            Date d = sdf.parse(date);
            return android.text.format.DateFormat.getLongDateFormat(context).format(d);
        } catch (ParseException ex) {
            return "--";
        }
    }

}
