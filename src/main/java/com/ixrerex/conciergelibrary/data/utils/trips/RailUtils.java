/*
 * Builds display strings for rail legs and segments, including dates and times from patterns in
 * string resources, a train number, station names combined with cities, platform and line entries,
 * and title and connection headlines. Names fall back from station short name plus city, to the
 * short name alone, to the location's full name. Titles compare the start and end cities to choose
 * between a fallback, an "in" form and a "to" form. Location and metadata lookups go through
 * LocationUtils and MetadataItemUtils, which accept null points.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.ItineraryItem;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.OriginalLeg;
import com.ixrerex.tripstore.client.Segment;

public final class RailUtils {

    /**
     * Both formatters are built once and reused by every call, each identified by a string
     * resource id.
     */
    private static final DateFormatter dateFormatter = new ResourceDateFormatter(R.string.con_segment_date_format_rail);
    private static final DateFormatter timeFormatter = new ResourceDateFormatter(R.string.con_segment_time_format_rail);

    private RailUtils() {
        throw new UnsupportedOperationException();
    }

    public static CharSequence getFormattedStartDate(@NonNull final ItineraryItem leg, @NonNull final Context context) {
        return dateFormatter.format(context, leg.getStartTime());
    }

    public static CharSequence getFormattedEndDate(@NonNull final ItineraryItem leg, @NonNull final Context context) {
        return dateFormatter.format(context, leg.getEndTime());
    }

    public static CharSequence getFormattedStartTime(@NonNull final ItineraryItem leg, @NonNull final Context context) {
        // The formatted time is lowercased in the default locale, e.g. "9:05 PM" becomes "9:05
        // pm", and getFormattedEndTime does the same.
        return timeFormatter.format(context, leg.getStartTime()).toString().toLowerCase();
    }

    public static CharSequence getFormattedEndTime(@NonNull final ItineraryItem leg, @NonNull final Context context) {
        return timeFormatter.format(context, leg.getEndTime()).toString().toLowerCase();
    }

    public static CharSequence getRailNumber(@NonNull final Leg leg) {
        // Joins the vendor code and leg number with no separator, e.g. "AB" and "123" give
        // "AB123"; the leading empty string makes + a string join of the two CharSequences.
        return "" + ConciergeTextUtils.getValueOrEmpty(leg.getVendorCode()) + ConciergeTextUtils.getValueOrEmpty(leg.getVendorLegNumber());
    }

    /**
     * Uses "station separator city" only when both parts are non-empty, then the station short
     * name alone, then the start point's full name, which may itself be empty.
     */
    public static CharSequence getDepartureCombinedName(@NonNull final Context context, @NonNull final Leg leg) {
        if (!TextUtils.isEmpty(getDepartureStationName(leg)) && !TextUtils.isEmpty(getDepartureCity(leg))){
            return getDepartureStationName(leg) + " " + context.getString(R.string.legInfo_rail_departure_locationSeparator) + " " + getDepartureCity(leg);
        } else if (!TextUtils.isEmpty(getDepartureStationName(leg)) ) {
            return getDepartureStationName(leg);
        } else {
            return LocationUtils.getFullNameOrEmpty(leg.getStartPoint());
        }
    }

    /**
     * Mirrors the departure name for the end point and reuses the departure separator string
     * resource.
     */
    public static CharSequence getArrivalCombinedName(@NonNull final Context context, @NonNull final Leg leg) {
        if (!TextUtils.isEmpty(getArrivalStationName(leg)) && !TextUtils.isEmpty(getArrivalCity(leg))){
            return getArrivalStationName(leg) + " " + context.getString(R.string.legInfo_rail_departure_locationSeparator) + " " + getArrivalCity(leg);
        } else if (!TextUtils.isEmpty(getArrivalStationName(leg)) ) {
            return getArrivalStationName(leg);
        } else {
            return LocationUtils.getFullNameOrEmpty(leg.getEndPoint());
        }
    }

    public static CharSequence getDeparturePlatform(@NonNull final Leg leg) {
        // The platform is a metadata entry on the start location itself, so a missing location or
        // entry gives "--".
        return MetadataItemUtils.entryOrMissing(leg.getStartPoint(), "platform");
    }

    public static CharSequence getFormattedDepartureTime(@NonNull final Context context, @NonNull final Leg leg) {
        // The AM/PM start time comes from FlightUtils and is wrapped in the rail departure format.
        return context.getString(R.string.legInfo_rail_minicard_departureTimeFormat, FlightUtils.getFormattedAMPMStartTime(leg, context));
    }

    public static CharSequence getArrivalPlatform(@NonNull final Leg leg) {
        return MetadataItemUtils.entryOrMissing(leg.getEndPoint(), "platform");
    }

    public static CharSequence getLine(@NonNull final Context context, @NonNull final Leg leg) {
        // A missing line entry is still formatted, appearing as "--" inside the line format.
        String line = MetadataItemUtils.entryOrMissing(leg, "departureLine");
        return context.getString(R.string.legInfo_rail_startLineFormat, line);
    }

    /**
     * An empty end city gives the fallback title. An end city equal to the start city, e.g. both
     * "Rome", gives the "in" title with that city. Otherwise the "to" title names only the end
     * city.
     */
    public static CharSequence getFormattedTitle(@NonNull final Segment dasSegment, @NonNull final Context context) {
        final Location startPoint = dasSegment.getStartPoint();
        final Location endPoint = dasSegment.getEndPoint();
        final CharSequence startCity = startPoint != null ? ConciergeTextUtils.getValueOrEmpty(startPoint.getCity()) : "";
        final CharSequence endCity = endPoint != null ? ConciergeTextUtils.getValueOrEmpty(endPoint.getCity()) : "";
        if (TextUtils.isEmpty(endCity)) {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_rail_to_fallback);
        } else if (startCity.equals(endCity)) {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_rail_in, startCity);
        } else {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_rail_to, endCity);
        }
    }

    /**
     * Picks titles as the Segment overload does, except that two different cities produce arrow
     * text holding both the start and end city.
     */
    public static CharSequence getFormattedTitle(@NonNull final Context context, @NonNull final Leg leg) {
        final Location startPoint = leg.getStartPoint();
        final Location endPoint = leg.getEndPoint();
        final CharSequence startCity = startPoint != null ? ConciergeTextUtils.getValueOrEmpty(startPoint.getCity()) : "";
        final CharSequence endCity = endPoint != null ? ConciergeTextUtils.getValueOrEmpty(endPoint.getCity()) : "";
        if (TextUtils.isEmpty(endCity)) {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_rail_to_fallback);
        } else if (startCity.equals(endCity)) {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_rail_in, startCity);
        } else {
            return ConciergeTextUtils.getArrowInMiddleText(context, startCity, endCity);
        }
    }

    /**
     * The headline names the full name of the start point of the leg at index; a missing leg,
     * location or full name gives the fallback headline.
     */
    public static CharSequence getConnectionTitle(@NonNull final Context context, @NonNull final Segment segment, final int index) {
        final OriginalLeg originalLeg = segment.legAtIndex(index);
        final Location fromLocation = originalLeg != null ? originalLeg.getStartPoint() : null;
        if (fromLocation != null && LocationUtils.locationHasFullName(fromLocation)) {
            return context.getString(R.string.tripLegDetail_rail_legLinking_headline_next, fromLocation.getFullName());
        } else {
            return context.getString(R.string.tripLegDetail_rail_legLinking_headline_next_fallback);
        }
    }

    /**
     * Departure and arrival cities and station short names each come from the matching point
     * through LocationUtils, as empty text when absent.
     */
    private static CharSequence getDepartureCity(final Leg leg) { return LocationUtils.getCityOrEmpty(leg.getStartPoint()); }

    private static CharSequence getDepartureStationName(final Leg leg) { return LocationUtils.getShortNameOrEmpty(leg.getStartPoint()); }

    private static CharSequence getArrivalCity(final Leg leg) { return LocationUtils.getCityOrEmpty(leg.getEndPoint()); }

    private static CharSequence getArrivalStationName(final Leg leg) { return LocationUtils.getShortNameOrEmpty(leg.getEndPoint()); }

}
