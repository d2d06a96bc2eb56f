/*
 * Date and time patterns for Joda-Time formatting, plus one shared formatter built from the model
 * pattern.
 */
package com.ixrerex.android.fusion.bookingretrieval.constants;

import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateFormats {
    public static final String DATE_FORMAT_DATE_NO_YEAR = "dd MMM";
    public static final String DATE_FORMAT_TIME = "HH:mm";
    public static final String DATE_FORMAT_DAY_MONTH = "E d MMMM";

    public static final String DATE_PATTERN_YEAR_MONTH_DAY = "yyyyMMdd";
    public static final String DATE_PATTERN_YEAR_MONTH_DAY_HOURS_MINUTES_SECONDS = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_MODEL = "yyyyMMddHHmm";

    /**
     * Built once at class load with the default locale of that moment, so a later locale change
     * does not reach it. Joda formatters are immutable and can be shared.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern(DATE_FORMAT_MODEL).withLocale(Locale.getDefault());

    private DateFormats() {
    }
}
