/*
 * Builds display text for ground-transfer items: dates and times through two shared
 * resource-driven formatters, and titles from the city, short name and full name of the start and
 * end locations. Location titles pass through concatTitles, which drops whichever part is empty.
 * Titles fall back to a generic string resource when no usable destination text exists.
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
import com.ixrerex.tripstore.client.Segment;

public final class TransferUtils {

    /**
     * Shared by every caller and built once when the class loads; the format patterns come from
     * string resources and are resolved against the Context passed to each format call.
     */
    private final static DateFormatter dateFormatter = new ResourceDateFormatter(R.string.con_segment_date_format_ground_transfer);
    private final static DateFormatter timeFormatter = new ResourceDateFormatter(R.string.con_segment_time_format_ground_transfer);

    private TransferUtils() {
        throw new UnsupportedOperationException();
    }

    public static CharSequence getFormattedStartDate(@NonNull ItineraryItem item, @NonNull Context context) {
        return dateFormatter.format(context, item.getStartTime());
    }

    public static CharSequence getFormattedEndDate(@NonNull ItineraryItem item, @NonNull Context context) {
        return dateFormatter.format(context, item.getEndTime());
    }

    public static CharSequence getFormattedStartTime(@NonNull ItineraryItem item, @NonNull Context context) {
        // toString drops any styling spans from the formatted text before it is lowercased.
        return timeFormatter.format(context, item.getStartTime()).toString()
                .toLowerCase();
    }

    public static CharSequence getFormattedEndTime(@NonNull ItineraryItem item, @NonNull Context context) {
        return timeFormatter.format(context, item.getEndTime()).toString()
                .toLowerCase();
    }

    public static CharSequence getVehicleType(@NonNull Leg leg) {
        return MetadataItemUtils.entryOrMissing(leg, "vehicleType");
    }

    /**
     * Produces "short name, separator, full name", falling back to the city when the full name is
     * empty; if only one part is non-empty, that part is returned alone, without a separator.
     */
    public static CharSequence getDepartureTitle(@NonNull Context context, @NonNull Leg leg) {
        CharSequence node = LocationUtils.getShortNameOrEmpty(leg.getStartPoint());
        CharSequence nodeDetails = LocationUtils.getFullNameOrEmpty(leg.getStartPoint());
        CharSequence nodeDetailsByCity = LocationUtils.getCityOrEmpty(leg.getStartPoint());
        return getBulletText(context, node, TextUtils.isEmpty(nodeDetails) ? nodeDetailsByCity : nodeDetails);
    }

    public static CharSequence getArrivalTitle(@NonNull Context context, @NonNull Leg leg) {
        CharSequence node = LocationUtils.getShortNameOrEmpty(leg.getEndPoint());
        CharSequence nodeDetails = LocationUtils.getFullNameOrEmpty(leg.getEndPoint());
        CharSequence nodeDetailsByCity = LocationUtils.getCityOrEmpty(leg.getEndPoint());
        return getBulletText(context, node, TextUtils.isEmpty(nodeDetails) ? nodeDetailsByCity : nodeDetails);
    }

    /**
     * A null start or end point is treated as an empty city. An empty destination city gives the
     * fallback title; equal start and end cities give the "in <city>" format; otherwise the "to
     * <end city>" format is used.
     */
    public static CharSequence getFormattedTitle(@NonNull Segment segment, @NonNull Context context) {
        CharSequence startCity = "";
        CharSequence endCity = "";

        Location startPoint = segment.getStartPoint();
        Location endPoint = segment.getEndPoint();
        if (startPoint != null) {
            startCity = ConciergeTextUtils.getValueOrEmpty(startPoint.getCity());
        }

        if (endPoint != null) {
            endCity = ConciergeTextUtils.getValueOrEmpty(endPoint.getCity());
        }

        if (TextUtils.isEmpty(endCity)) {
            return context.getString(R.string.legInfo_groundTransfer_title_fallback);
        } else if (startCity.equals(endCity)) {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_groundTransferIn, startCity);
        } else {
            return context.getString(R.string.tripHome_segmentTitle_titleFormat_groundTransferTo, endCity);
        }
    }

    private static CharSequence getBulletText(Context context, CharSequence cityName, CharSequence stationName) {
        return concatTitles(cityName, " " + context.getString(R.string.legInfo_groundTransfer_departure_locationSeparator) + " ", stationName);
    }

    /**
     * Both titles present gives "departure → arrival"; only the arrival present gives "to
     * <arrival>"; an empty arrival gives the fallback even when the departure has text. Both
     * points null returns the fallback before any location lookup.
     */
    public static CharSequence getMiniCardTitle(Context context, Leg leg) {
        if (leg.getStartPoint() == null && leg.getEndPoint() == null) {
            return context.getString(R.string.legInfo_groundTransfer_title_fallback);
        }
        CharSequence departureTitle = getLocationTitle(leg.getStartPoint());
        CharSequence arrivalTitle = getLocationTitle(leg.getEndPoint());
        return (!TextUtils.isEmpty(departureTitle) && !TextUtils.isEmpty(arrivalTitle)) ? ConciergeTextUtils.getArrowInMiddleText(context, departureTitle, arrivalTitle)
                : TextUtils.isEmpty(arrivalTitle) ? context.getString(R.string.legInfo_groundTransfer_title_fallback)
                        : TextUtils.isEmpty(departureTitle) ? context.getString(R.string.tripHome_segmentTitle_titleFormat_groundTransferTo, arrivalTitle)
                                : context.getString(R.string.legInfo_groundTransfer_title_fallback);
    }

    /**
     * Joins the short name and the full name (or the city when the full name is empty) with a
     * plain space.
     */
    private static CharSequence getLocationTitle(Location location) {
        CharSequence cityName = LocationUtils.getShortNameOrEmpty(location);
        CharSequence stationName = LocationUtils.getFullNameOrEmpty(location);
        CharSequence cityNameVendor = LocationUtils.getCityOrEmpty(location);
        return concatTitles(cityName, " ", TextUtils.isEmpty(stationName) ? cityNameVendor : stationName);
    }

    /**
     * Returns "A" + separator + "B" only when both sides are non-empty; otherwise the non-empty
     * side alone, or "" when both are empty. A null separator is treated as empty.
     */
    private static CharSequence concatTitles(CharSequence cityName, CharSequence separator, CharSequence stationName) {
        if (separator == null) {
            separator = "";
        }
        if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(stationName)) {
            return TextUtils.concat(cityName, separator, stationName);
        } else if (!TextUtils.isEmpty(cityName)) {
            return cityName;
        } else if (!TextUtils.isEmpty(stationName)) {
            return stationName;
        } else {
            return "";
        }
    }
}
