/*
 * Formats itinerary item start and end times with two shared resource-backed formatters, one for
 * twelve-hour times and one for the compact car rental banner date. It also prints a Joda DateTime
 * as an ISO 8601 string in UTC. Each format call receives the caller's Context alongside the time.
 */
package com.ixrerex.conciergelibrary.data.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.tripstore.client.ItineraryItem;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class DateUtils {

    /**
     * Both formatters are static and shared by every call; the Context is passed in per call
     * rather than stored.
     */
    private static final DateFormatter dateMiniCardFormatter = new ResourceDateFormatter(R.string.con_segment_date_format_car_rental_banner);
    private static final DateFormatter timeFormatterAMPMFormat = new ResourceDateFormatter(R.string.con_segment_time_format_12h);

    private DateUtils() {}

    public static CharSequence getFormattedAmPmStartTime(@NonNull ItineraryItem itineraryItem, @NonNull Context context) {

        return timeFormatterAMPMFormat.format(context, itineraryItem.getStartTime());

    }
    public static CharSequence getFormattedAmPmEndTime(@NonNull ItineraryItem itineraryItem, @NonNull Context context) {

        return timeFormatterAMPMFormat.format(context, itineraryItem.getEndTime());
    }

    public static CharSequence getMiniCardFormattedStartDate(@NonNull ItineraryItem itineraryItem, @NonNull Context context) {

        return dateMiniCardFormatter.format(context, itineraryItem.getStartTime());
    }

    /**
     * The printer converts to UTC before printing and includes milliseconds. An instant at 10:00
     * in a UTC+2 zone therefore prints as 08:00:00.000 followed by Z.
     */
    public static CharSequence getISO8601FormattedDate(@NonNull DateTime dateTime) {

        return ISODateTimeFormat.dateTime().withZoneUTC().print(dateTime);

    }
}
