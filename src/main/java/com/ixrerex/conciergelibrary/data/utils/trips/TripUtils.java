/*
 * Gathers read-only helpers over tripstore Trip, Segment and Leg objects for the itinerary
 * screens. They build display dates with two resource-backed formatters, pick titles and city
 * names from trip metadata or a localisation callback, split trips into upcoming and past lists,
 * and look up segments and legs by provided id. They also assemble agency contact details from
 * metadata keys and choose the earliest segment still open for bag check-in. All state is in
 * constants and the two static formatters, so calls can come in any order.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.data.model.CompletionStatus;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.tripstore.client.BookingStatus;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

@SuppressWarnings("WeakerAccess")
public final class TripUtils {

    public static final String METADATA_CUSTOM_TITLE = "customTitle";
    private static final String DESTINATION_IMAGE_KEY = "destinationImageUrl";
    private static final String IS_STAFF_TRAVEL_KEY = "isStaffTravel";
    public static final String RETURN_DATE_PATTERN = "%s - %s";
    public static final String ONE_WAY_DATE_PATTERN = "%s";
    /**
     * Without a year, and used only where a year appears elsewhere in the same string.
     */
    private static final DateFormatter dateFormatter = new ResourceDateFormatter(R.string.con_trip_main_date_format);
    /**
     * Shows the year; used for end dates and for start dates whose year the reader would otherwise
     * not see.
     */
    private static final DateFormatter dateYearFormatter = new ResourceDateFormatter(R.string.con_trip_main_date_format_year);


    /**
     * Throws rather than staying empty, so even a reflective instantiation fails.
     */
    private TripUtils() {
        throw new UnsupportedOperationException("No instances.");
    }

    public static CharSequence getFormattedDate(@NonNull Trip trip, @NonNull Context context) {
        if (trip.getStartTime() == null) {
            return "";
        }
        // Builds "start <separator> end" with the separator word taken from resources, so only the
        // end date carries the year.
        String format = "%s " + context.getString(R.string.tripList_reminder_dateFormat_separator) + " %s";
        return String.format(Locale.getDefault(), format, getFormattedStartDate(trip, context), getFormattedEndDateWithYear(trip, context));
    }

    public static CharSequence getTripFormattedDate(@NonNull Trip trip, Context context) {
        if (trip.getStartTime() == null) {
            return "";
        }
        // A return trip has more than one segment; a one-way trip shows just its start date with
        // the year.
        if (isReturnTrip(trip)) {
            // Same year gives e.g. "3 Mar - 10 Mar 2024", with the year shown once; across years
            // both sides carry it, e.g. "28 Dec 2023 - 4 Jan 2024".
            if (isTripEndingInSameYear(trip)) {
                return String.format(Locale.getDefault(),
                        RETURN_DATE_PATTERN,
                        getFormattedStartDate(trip, context),
                        getFormattedEndDateWithYear(trip, context));
            }
            return String.format(Locale.getDefault(),
                    RETURN_DATE_PATTERN,
                    dateYearFormatter.format(context, trip.getStartTime()),
                    getFormattedEndDateWithYear(trip, context));
        }
        return String.format(Locale.getDefault(), ONE_WAY_DATE_PATTERN, dateYearFormatter.format(context, trip.getStartTime()));
    }

    private static Boolean isTripEndingInSameYear(@NonNull Trip trip) {
        // Reads the end time without a null check, so a return trip needs both times set.
        return trip.getStartTime().getYear() == trip.getEndTime().getYear();
    }

    private static Boolean isReturnTrip(@NonNull Trip trip) {
        return trip.getSegments().size() > 1;
    }

    public static String getImageUrl(@NonNull Trip trip) {
        // Reads the key from the trip's destination, while the Segment overload reads the segment
        // end point's metadata map directly.
        return MetadataItemUtils.entryOrNull(trip.getDestination(), DESTINATION_IMAGE_KEY);
    }

    public static String getImageUrl(@NonNull Segment segment) {
        return segment.getEndPoint().getMetadata().get(DESTINATION_IMAGE_KEY);
    }

    public static CharSequence getFormattedEndDate(@NonNull Trip trip, @NonNull Context context) {
        return dateFormatter.format(context, trip.getEndTime());
    }

    public static List<Trip> getUpcomingTrips(@NonNull List<Trip> trips, @NonNull ConciergeItineraryConfig config) {
        // Kotlin's filter returns a new list, so sorting below leaves the caller's list untouched;
        // config is not read here.
        List<Trip> upcomingTrips = CollectionsKt.filter(trips, new Function1<Trip, Boolean>() {
            @Override
            public Boolean invoke(Trip trip) {
                return !isPastTrip(trip);
            }
        });
        Collections.sort(upcomingTrips, new Comparator<Trip>() {
            @Override
            public int compare(Trip lhs, Trip rhs) {
                // A pair where either start time is missing compares as equal, so such trips are
                // not placed by date.
                if (lhs.getStartTime() != null && rhs.getStartTime() != null) {
                    return lhs.getStartTime().compareTo(rhs.getStartTime());
                }
                return 0;
            }
        });
        return upcomingTrips;
    }

    /**
     * Mirror of getUpcomingTrips, with the comparison negated so the most recent start comes
     * first.
     */
    public static List<Trip> getPastTrips(@NonNull List<Trip> trips, @NonNull ConciergeItineraryConfig config) {

        List<Trip> pastTrips = CollectionsKt.filter(trips, new Function1<Trip, Boolean>() {
            @Override
            public Boolean invoke(Trip trip) {
                return isPastTrip(trip);
            }
        });
        Collections.sort(pastTrips, new Comparator<Trip>() {
            @Override
            public int compare(Trip lhs, Trip rhs) {
                if (lhs.getStartTime() != null && rhs.getStartTime() != null) {
                    return lhs.getStartTime().compareTo(rhs.getStartTime()) * -1;
                }
                return 0;
            }
        });
        return pastTrips;
    }

    public static boolean isPastTrip(@NonNull Trip trip) {
        // Past means the completion status is CLOSED; trip times are not checked here.
        return CompletionStatus.CLOSED == CompletionStatus.getStatus(trip);
    }

    @Deprecated
    public static boolean hasEnded(@NonNull Trip trip, @NonNull ConciergeItineraryConfig config) {
        int tripEndMarginHours = config.tripEndMarginHours;
        // A trip with no end time counts as ended; otherwise it must end before now minus the
        // margin, e.g. a margin of 3 hours at 15:00 needs an end before 12:00.
        return (trip.getEndTime() == null || trip.getEndTime().isBefore(DateTime.now().minusHours(tripEndMarginHours)));
    }

    @Nullable
    public static Segment findSegmentInTrip(@Nullable Trip trip, String providedId) {
        if (trip == null) {
            return null;
        }
        // providedId is dereferenced for the comparison, so it must not be null once the trip has
        // segments.
        if (trip.hasSegments()) {
            for (Segment segment : trip.getSegments()) {
                if (providedId.equals(segment.getProvidedId())) {
                    return segment;
                }
            }
        }
        return null;
    }

    /**
     * Returns null both when the segment is absent and when no leg in it matches legProvidedId.
     */
    public static Leg findLegInTrip(@Nullable Trip trip, String segmentProvidedId, String legProvidedId) {
        Segment foundSegment = findSegmentInTrip(trip, segmentProvidedId);
        if (foundSegment == null) {
            return null;
        }

        for (Leg leg : foundSegment.getLegs()) {
            if (legProvidedId.equals(leg.getProvidedId())) {
                return leg;
            }
        }
        return null;
    }

    public static String getDisplayTitle(@NonNull Trip trip) {
        // Falls back to the trip's own title when no custom title entry is present.
        return MetadataItemUtils.entryOrDefault(trip, METADATA_CUSTOM_TITLE, trip.getTitle());
    }


    public static String getMetadataCustomTitleOrLocalisedTitle(@NonNull Trip trip, @NonNull AirportsHelperCallback airportsHelperCallback) {

        String customTitle = getCustomTitleOrNull(trip);

        // TextUtils.isEmpty treats null and "" alike, so an empty custom title also falls back to
        // the localised title.
        if (TextUtils.isEmpty(customTitle)) {
            String localisedTitle;

            // Uses the first segment's end point as the destination, so the trip needs at least
            // one segment here.
            Location destination = trip.getSegments().get(0).getEndPoint();
            localisedTitle = airportsHelperCallback.
                    getLocalisedTripTitle(String.valueOf(LocationUtils.getShortNameOrEmpty(destination)));

            return localisedTitle;
        } else {
            return customTitle;
        }

    }

    public static String getLocalisedDestinationCityName(@NonNull Trip trip, @NonNull AirportsHelperCallback airportsHelperCallback) {
        return getLocalisedDestinationCityName(trip, null, airportsHelperCallback);
    }

    public static String getLocalisedDestinationCityName(@NonNull Trip trip, Segment segment, @NonNull AirportsHelperCallback airportsHelperCallback) {

        String customTitle = getCustomTitleOrNull(trip);

        String localisedName;

        // A null segment means the first segment of the trip, which the two-argument overload
        // relies on.
        if (segment == null) {
            segment = trip.getSegments().get(0);
        }
        Location destination = segment.getEndPoint();
        // The localised name is looked up even when a custom title exists; a non-empty custom
        // title still wins in the return below.
        localisedName = airportsHelperCallback.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(destination)));

        return TextUtils.isEmpty(customTitle)
                ? localisedName
                : customTitle;

    }

    @Nullable
    public static String getCustomTitleOrNull(@NonNull Trip trip) {
        return MetadataItemUtils.entryOrNull(trip, TripUtils.METADATA_CUSTOM_TITLE);
    }

    public static void setCustomTitle(@NonNull Trip trip, String customTitle) {
        // Stored under the same key that getDisplayTitle and getCustomTitleOrNull read.
        trip.addMetadataEntry(METADATA_CUSTOM_TITLE, customTitle);
    }

    public static boolean isCancelled(@NonNull Trip trip) {
        return BookingStatus.CANCELLED.equals(trip.getBookingStatus());
    }

    @Nullable
    public static CharSequence getTripBookingReference(@NonNull Trip trip) {
        return MetadataItemUtils.entryOrNull(trip, "bookingReference");
    }

    @Nullable
    public static String[] getTripAgencyPhoneNumbers(@NonNull Trip trip) {
        String assistancePhone = MetadataItemUtils.entryOrNull(trip, "assistancePhone");
        // Splits on bare commas without trimming, so "111, 222" gives "111" and " 222"; null when
        // the entry is absent.
        return assistancePhone != null ? assistancePhone.split(",") : null;
    }

    @Nullable
    public static String getTripAgencyFormattedAddress(@NonNull Trip trip) {
        // Each lookup yields null for a missing or empty entry, which the null checks below rely
        // on.
        String agencyName = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyName");
        String agencyStreetAddress = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyStreetAddress");
        String agencyCity = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyCity");
        String agencyState = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyState");
        String agencyZip = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyZip");
        String agencyCountryCode = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyCountryCode");
        String agencyCountryName = MetadataItemUtils.entryNonEmptyOrNull(trip, "agencyCountryName");

        String agencyAddress = null;
        // The street address is required; without it the whole result is null even if other parts
        // exist.
        if (agencyStreetAddress != null) {
            agencyAddress = "";
            agencyAddress += agencyName == null ? "" : agencyName + "\n";
            // Breaks the line after the street only when some later part follows.
            agencyAddress += agencyStreetAddress + (agencyCity != null || agencyZip != null || agencyState != null || agencyCountryName != null || agencyCountryCode != null ? "\n" : "");
            // City and zip share a line; e.g. street "1 Main St", city "Springfield", zip "ab1"
            // and country code "gb" with no name or state give "1 Main St\nSpringfield AB1\nGB".
            agencyAddress += agencyCity == null ? "" : agencyCity + (agencyZip != null ? " " : "\n");
            agencyAddress += agencyZip == null ? "" : agencyZip.toUpperCase() + "\n";
            agencyAddress += agencyState == null ? "" : agencyState + "\n";
            // The country name takes precedence; the code, upper-cased, is used only when the name
            // is missing.
            agencyAddress += agencyCountryName == null ?
                    agencyCountryCode == null ?
                            "" :
                            agencyCountryCode.toUpperCase() :
                    agencyCountryName;
        }
        return agencyAddress;
    }

    private static CharSequence getFormattedEndDateWithYear(@NonNull Trip trip, Context context) {
        return dateYearFormatter.format(context, trip.getEndTime());
    }

    private static CharSequence getFormattedStartDate(@NonNull Trip trip, Context context) {
        return dateFormatter.format(context, trip.getStartTime());
    }

    @Nullable
    public static Segment getClosestSegmentAvailableForArBags(Trip trip, boolean checkInNotAvailableIncluded) {
        List<Segment> availableForArBagsSegments = new ArrayList<>();
        for (Segment segment : trip.getSegments()) {
            boolean isCheckInNotCompleted = !SegmentUtils.checkInIsCompleted(segment);
            boolean shouldIncludeSegment = isCheckInNotCompleted && !SegmentUtils.checkInIsClosed(segment);
            // Keeps segments not yet started whose check-in is neither completed nor closed;
            // check-in that has not opened yet counts only when checkInNotAvailableIncluded is
            // true.
            if (!SegmentUtils.hasSegmentStarted(segment) && shouldIncludeSegment && (checkInNotAvailableIncluded || !SegmentUtils.checkInIsNotOpen(segment))) {
                availableForArBagsSegments.add(segment);
            }
        }

        Collections.sort(availableForArBagsSegments, new Comparator<Segment>() {
            @Override
            public int compare(Segment s1, Segment s2) {
                // Segments missing a start time compare as equal to any other, as in the trip
                // comparators.
                if (s1.getStartTime() != null && s2.getStartTime() != null) {
                    return s1.getStartTime().compareTo(s2.getStartTime());
                }
                return 0;
            }
        });
        // The earliest-starting candidate, or null when none qualifies.
        return availableForArBagsSegments.isEmpty() ? null : availableForArBagsSegments.get(0);
    }

    public static boolean isStaffTravelTrip(Trip trip) {
        // parseBoolean is true only for "true" in any case, so a missing entry or any other text
        // gives false.
        return Boolean.parseBoolean(trip.getMetadataEntry(IS_STAFF_TRAVEL_KEY));
    }

}
