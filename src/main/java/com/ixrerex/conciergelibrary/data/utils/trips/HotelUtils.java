/*
 * Formats trip-store hotel stays for display: check-in and check-out dates and times, hotel name,
 * a city-based title, and a mini-card line with the check-in time and an optional night count.
 * Formatters are static, built once from string resources, and take the Context at format time. A
 * final check compares the current time with fifteen minutes past check-in.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.data.model.status.types.duration.NightRenderer;
import com.ixrerex.conciergelibrary.data.utils.DateUtils;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.ItineraryItem;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.Segment;

import org.joda.time.DateTime;

public final class HotelUtils {

    private static final DateFormatter dateFormatter = new ResourceDateFormatter(R.string.con_segment_date_format_hotel);
    private static final DateFormatter timeFormatter = new ResourceDateFormatter(R.string.legInfo_hotel_checkInDateFormat);
    /**
     * Metadata key whose value is read as the number of nights for the description text.
     */
    private static final String METADATA_NIGHTS = "durationInDays";
    /**
     * Margin used by currentTimeIs15MinutesAfterCheckInTime; the method's name assumes 15.
     */
    private static final int MINUTES_AFTER_CHECK_IN = 15;

    private HotelUtils() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static CharSequence getFormattedStartDate(@NonNull ItineraryItem segment, @NonNull Context context) {
        return (dateFormatter.format(context, segment.getStartTime()));
    }

    @NonNull
    public static CharSequence getFormattedEndDate(@NonNull ItineraryItem segment, @NonNull Context context) {
        return dateFormatter.format(context, segment.getEndTime());
    }

    @NonNull
    public static CharSequence getFormattedStartTime(@NonNull ItineraryItem segment, @NonNull Context context) {
        // Unlike FlightUtils, this does no 12/24-hour switching and no lower-casing; the one
        // check-in resource pattern is used for both start and end.
        return timeFormatter.format(context, segment.getStartTime());
    }

    @NonNull
    public static CharSequence getFormattedEndTime(@NonNull ItineraryItem segment, @NonNull Context context) {
        return timeFormatter.format(context, segment.getEndTime());
    }

    @NonNull
    public static CharSequence getHotelName(@NonNull Context context, @NonNull Leg leg) {
        Location location = leg.getStartPoint();
        // Uses the start point's full name; a missing location or full name passes null to
        // getValueOrDefault together with the hotel fallback title.
        String fullname = location != null && location.getFullName() != null ? location.getFullName() : null;
        return ConciergeTextUtils.getValueOrDefault(fullname, context.getString(R.string.tripHome_segmentTitle_titleFormat_hotel_fallback));
    }

    @NonNull
    public static CharSequence getFormattedTitle(@NonNull Context context, @NonNull Segment segment) {
        Location location = segment.getStartPoint();
        // A null location, or a city that is null or empty, gives the fallback title; otherwise
        // the city goes into the hotel title format.
        if (location == null || TextUtils.isEmpty(location.getCity())) {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_hotel_fallback);
        } else {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_hotel, location.getCity());
        }
    }

    @NonNull
    public static CharSequence getHotelDescription(@NonNull Context context, @NonNull Leg leg) {
        // The nights value must hold an integer: non-numeric text throws NumberFormatException. A
        // missing entry gives the check-in-only text.
        String nights = leg.getMetadata().get(METADATA_NIGHTS);
        // leg.getMetadata() must be non-null. With nights "3" and a 3:00 PM check-in, the text
        // combines "3:00 pm" with the capitalised NightRenderer text for 3.
        String checkInTime = DateUtils.getFormattedAmPmStartTime(leg, context).toString().toLowerCase();
        return nights != null
                ? String.format(context.getString(R.string.legInfo_hotel_minicard_checkInWithNights), checkInTime, ConciergeTextUtils.capitalize(new NightRenderer().getDurationText(context, Integer.parseInt(nights))))
                : String.format(context.getString(R.string.legInfo_hotel_minicard_checkIn), checkInTime);
    }

    public static boolean currentTimeIs15MinutesAfterCheckInTime(@NonNull Leg leg) {
        DateTime checkInDateTime = leg.getStartTime();
        // isAfter compares instants, so moving now into the check-in zone does not change the
        // result. For a 15:00 check-in, the result is false at exactly 15:15 and true from any
        // moment after it.
        DateTime currentTimeAtCheckInTimeZone = DateTime.now().withZone(checkInDateTime.getZone());
        return currentTimeAtCheckInTimeZone.isAfter(checkInDateTime.plusMinutes(MINUTES_AFTER_CHECK_IN));
    }
}
