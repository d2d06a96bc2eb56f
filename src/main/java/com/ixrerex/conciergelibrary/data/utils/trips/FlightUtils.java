/*
 * Turns trip-store flight data (itinerary items, legs and segments) into display text for flight
 * cards: dates and times, time ranges, titles, flight numbers, airport and city names, and
 * terminal, gate and booking metadata. Time text uses a 12-hour or 24-hour resource pattern chosen
 * from the device setting on each call. Place names first ask the AirportsHelperCallback for a
 * localised name keyed by the location's short name. If that is empty, they use data on the
 * Location itself, then fallback string resources. The class also places a leg before, during or
 * after its flight by comparing it with the current clock, and it holds no mutable state beyond
 * formatters built once.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.format.DateFormatter;
import com.ixrerex.conciergelibrary.data.format.ResourceDateFormatter;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.screens.common.utils.ConciergeTextUtils;
import com.ixrerex.tripstore.client.ItineraryItem;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Location;
import com.ixrerex.tripstore.client.OriginalLeg;
import com.ixrerex.tripstore.client.Segment;

import org.joda.time.DateTime;

public final class FlightUtils {

    /**
     * Status codes returned by getTimeFlightStatus and limited by the TimeFlightStatus annotation
     * below; the three values must stay distinct.
     */
    public static final int TIME_BEFORE_FLIGHT = 1;
    public static final int TIME_DURING_FLIGHT = 2;
    public static final int TIME_AFTER_FLIGHT = 3;

    private static final String VENDOR_CODE = "VendorCode";
    private static final String VENDOR_LEG_NUMBER = "VendorLegNumber";
    /**
     * These prefixes are joined with VENDOR_CODE and VENDOR_LEG_NUMBER to form metadata keys. For
     * example, "marketing" plus "VendorCode" gives "marketingVendorCode", and "operating" plus
     * "VendorLegNumber" gives "operatingVendorLegNumber".
     */
    private static final String TYPE_MARKETING = "marketing";
    private static final String TYPE_OPERATING = "operating";
    /**
     * Each formatter is keyed by a string resource id and shared by all callers; the Context is
     * supplied at format time, so one instance serves any locale.
     */
    private static final DateFormatter dateFormatter = new ResourceDateFormatter(R.string.con_segment_date_format_flight);
    private static final DateFormatter timeFormatter12h = new ResourceDateFormatter(R.string.con_segment_time_format_flight);
    private static final DateFormatter timeFormatter24h = new ResourceDateFormatter(R.string.con_segment_time_format_flight_24h);
    private static final DateFormatter shortDateFormatter = new ResourceDateFormatter(R.string.con_segment_date_format_flight_short);
    private static final DateFormatter delayedDateFormatter12h = new ResourceDateFormatter(R.string.con_flight_delayed_original_date_format);
    private static final DateFormatter delayedDateFormatter24h = new ResourceDateFormatter(R.string.con_flight_delayed_original_date_format_24h);
    private static final DateFormatter timeFormatterAMPMFormat = new ResourceDateFormatter(R.string.con_segment_time_format_12h);

    /**
     * Throws so that the class cannot be instantiated, even through reflection; every member is
     * static.
     */
    private FlightUtils() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static CharSequence getFormattedStartDate(@NonNull ItineraryItem segment, @NonNull Context context) {
        return (dateFormatter.format(context, segment.getStartTime()));
    }

    @NonNull
    public static CharSequence getFormattedStartShortDate(@NonNull ItineraryItem segment, @NonNull Context context) {
        return shortDateFormatter.format(context, segment.getStartTime());
    }

    @NonNull
    public static CharSequence getFormattedEndDate(@NonNull ItineraryItem segment, @NonNull Context context) {
        return dateFormatter.format(context, segment.getEndTime());
    }

    @NonNull
    public static CharSequence getFormattedStartTime(@NonNull ItineraryItem segment, @NonNull Context context) {
        // Lower-casing uses the default locale and turns a 12-hour marker such as "9:05 PM" into
        // "9:05 pm"; 24-hour text has no letters and is unchanged.
        return getTimeFormatter(context).format(context, segment.getStartTime()).toString().toLowerCase();
    }

    @NonNull
    public static CharSequence getFormattedEndTime(@NonNull ItineraryItem segment, @NonNull Context context) {
        return getTimeFormatter(context).format(context, segment.getEndTime()).toString().toLowerCase();
    }

    /**
     * Reads the system 24-hour preference on every call, so a settings change applies to the next
     * string without a restart.
     */
    private static DateFormatter getTimeFormatter(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            return timeFormatter24h;
        } else {
            return timeFormatter12h;
        }
    }

    /**
     * Same 12/24-hour choice as getTimeFormatter, but between the two patterns for a delayed
     * flight's original date.
     */
    private static DateFormatter getDelayedDateFormatter(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            return delayedDateFormatter24h;
        } else {
            return delayedDateFormatter12h;
        }
    }

    //----------------------------------------------------------------------------------------------
    // AMPM Format
    //----------------------------------------------------------------------------------------------
    @NonNull
    public static CharSequence getFormattedAMPMStartTime(@NonNull ItineraryItem segment, @NonNull Context context) {
        // Output matches getFormattedStartTime exactly: it goes through getTimeFormatter, so a
        // device set to 24-hour time gets 24-hour text here too.
        return getTimeFormatter(context).format(context, segment.getStartTime()).toString().toLowerCase();
    }

    @NonNull
    public static CharSequence getFormattedAMPMEndTime(@NonNull ItineraryItem segment, @NonNull Context context) {
        return getTimeFormatter(context).format(context, segment.getEndTime()).toString().toLowerCase();
    }

    @NonNull
    public static CharSequence getFormattedDelayedDate(DateTime startTime, @NonNull Context context) {
        return getDelayedDateFormatter(context).format(context, startTime);
    }

    /**
     * Gets formatted time period with format  from:{@code R.string.legInfo_flight_minicard_flightTimePeriodFormat},
     * {@code R.string.legInfo_flight_minicard_flightDepartureTimeFormat}
     * or {@code R.string.legInfo_flight_minicard_flightArrivalTimeFormat}
     *
     * @param segment relevant segment cards
     * @param context current context
     * @return time period
     */
    @NonNull
    public static CharSequence getFormattedLayoverFlightTimePeriod(@NonNull Segment segment, @NonNull Context context) {
        // Takes departure from the first leg and arrival from the last leg, so a segment with
        // layovers shows one span from first take-off to final landing.
        CharSequence startTime = getFormattedAMPMStartTime(segment.firstLeg(), context);
        CharSequence endTime = getFormattedAMPMEndTime(segment.lastLeg(), context);

        // Four outcomes: both times empty gives "", only an arrival gives the arrival format, only
        // a departure gives the departure format, and both give the period format.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return "";
        } else if (TextUtils.isEmpty(startTime)) {
            return context.getString(R.string.legInfo_flight_minicard_flightArrivalTimeFormat, endTime);
        } else if (TextUtils.isEmpty(endTime)) {
            return context.getString(R.string.legInfo_flight_minicard_flightDepartureTimeFormat, startTime);
        }

        return context.getString(R.string.legInfo_flight_minicard_flightTimePeriodFormat, startTime, endTime);
    }

    @NonNull
    public static CharSequence getFormattedFlightTimePeriod(@NonNull ItineraryItem segment, @NonNull Context context) {
        // Same four-way choice as the layover version, but both times come from the one item
        // passed in.
        CharSequence startTime = getFormattedAMPMStartTime(segment, context);
        CharSequence endTime = getFormattedAMPMEndTime(segment, context);

        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return "";
        } else if (TextUtils.isEmpty(startTime)) {
            return context.getString(R.string.legInfo_flight_minicard_flightArrivalTimeFormat, endTime);
        } else if (TextUtils.isEmpty(endTime)) {
            return context.getString(R.string.legInfo_flight_minicard_flightDepartureTimeFormat, startTime);
        }

        return context.getString(R.string.legInfo_flight_minicard_flightTimePeriodFormat, startTime, endTime);
    }


    @TimeFlightStatus
    public static int getTimeFlightStatus(@NonNull Leg leg) {
        // DateTime comparisons work on instants, so time zones do not change the result. A moment
        // exactly equal to the start or end time is neither before the start nor after the end, so
        // it yields TIME_DURING_FLIGHT.
        DateTime now = new DateTime();
        if (now.isBefore(leg.getStartTime())) {
            return TIME_BEFORE_FLIGHT;
        } else if (now.isAfter(leg.getEndTime())) {
            return TIME_AFTER_FLIGHT;
        } else {
            return TIME_DURING_FLIGHT;
        }
    }

    @NonNull
    public static CharSequence getFormattedTitle(@NonNull Segment segment, @NonNull Context context, AirportsHelperCallback client) {
        // The segment title names its end point, which is the final destination after any
        // layovers.
        Location location = segment.getEndPoint();
        return getFormattedTitle(context, location, client);
    }

    public static CharSequence getFormattedTitle(@NonNull Leg leg, @NonNull Context context, AirportsHelperCallback client) {
        Location location = leg.getEndPoint();
        return getFormattedTitle(context, location, client);
    }

    @NonNull
    public static CharSequence getLayoverTitle(@NonNull Context context, @NonNull Segment segment, int legIndex) {
        // legAtIndex may give null; both that case and a missing start point fall through to the
        // fallback headline. The city named is where the leg at legIndex departs.
        OriginalLeg leg = segment.legAtIndex(legIndex);
        Location location = leg != null ? leg.getStartPoint() : null;

        // Needs both a location and a city as judged by LocationUtils; otherwise the generic
        // "next" headline without a place is used.
        if (location != null && LocationUtils.locationHasCity(location)) {
            return context.getString(R.string.tripLegDetail_flight_legLinking_headline_next, location.getCity());
        }

        return context.getString(R.string.tripLegDetail_flight_legLinking_headline_next_fallback);
    }

    @Nullable
    public static CharSequence getFlightNumber(@NonNull Leg leg, boolean useVendorCodes) {
        // Priority order: the marketing metadata pair, then the operating metadata pair, then the
        // leg's own vendor code and number. With marketingVendorCode "XY" and
        // marketingVendorLegNumber "123", the result is "XY123". Each chosen lookup runs twice,
        // once to test and once to return.
        if (useVendorCodes) {
            if (!TextUtils.isEmpty(getVendorCodeAndNumber(leg, TYPE_MARKETING))) {
                return getVendorCodeAndNumber(leg, TYPE_MARKETING);
            } else if (!TextUtils.isEmpty(getVendorCodeAndNumber(leg, TYPE_OPERATING))) {
                return getVendorCodeAndNumber(leg, TYPE_OPERATING);
            } else {
                return getDefaultVendorCodeAndNumber(leg);
            }
        } else {
            return getDefaultVendorCodeAndNumber(leg);
        }
    }

    private static CharSequence getDefaultVendorCodeAndNumber(@NonNull Leg leg) {
        // The leading "" forces String concatenation of the two values, with no separator between
        // code and number; the result can be empty.
        return "" + ConciergeTextUtils.getValueOrEmpty(leg.getVendorCode()) + ConciergeTextUtils.getValueOrEmpty(leg.getVendorLegNumber());
    }

    private static CharSequence getVendorCodeAndNumber(@NonNull Leg leg, String type) {
        // Keys are built from the type prefix, e.g. "marketing" becomes "marketingVendorCode" and
        // "marketingVendorLegNumber".
        String vendorCode = MetadataItemUtils.entryOrNull(leg, String.format("%s%s", type, VENDOR_CODE));
        String vendorNo = MetadataItemUtils.entryOrNull(leg, String.format("%s%s", type, VENDOR_LEG_NUMBER));

        // Both halves must be present; a code without a number, or the reverse, gives null so that
        // getFlightNumber moves on to the next source.
        if (vendorCode != null && vendorNo != null) {
            return String.format("%s%s", vendorCode, vendorNo);
        } else {
            return null;
        }
    }

    @NonNull
    public static CharSequence getFormattedFlightNumber(Context context, @NonNull Leg leg, boolean useVendorCodes) {
        // A null or empty flight number gives "" instead of a format string with a blank argument;
        // getFlightNumber is evaluated a second time for the real value.
        if (TextUtils.isEmpty(getFlightNumber(leg, useVendorCodes))) {
            return "";
        } else {
            return context.getString(R.string.legInfo_flight_minicard_flightNumberFormat, getFlightNumber(leg, useVendorCodes));
        }
    }

    @NonNull
    public static CharSequence getDepartureCombinedName(@NonNull Context context, @NonNull Leg leg, AirportsHelperCallback client) {
        // With city "Paris" and short name "CDG", the result is "Paris <separator> CDG", where the
        // separator text comes from the rail location-separator resource. Without both parts it
        // falls back to the airport name, then to "".
        if (!TextUtils.isEmpty(getDepartureCity(leg, client)) && !TextUtils.isEmpty(getDepartureAirportIATA(leg))) {
            return getDepartureCity(leg, client) + " " + context.getString(R.string.legInfo_rail_departure_locationSeparator) + " " + getDepartureAirportIATA(leg);
        } else if (!TextUtils.isEmpty(getDepartureAirportName(leg, client))) {
            return getDepartureAirportName(leg, client);
        } else {
            return "";
        }
    }

    @NonNull
    public static CharSequence getArrivalCombinedName(Context context, @NonNull OriginalLeg leg, AirportsHelperCallback client) {
        // Mirrors getDepartureCombinedName but reads the end point of an OriginalLeg.
        if (!TextUtils.isEmpty(getArrivalCity(leg, client)) && !TextUtils.isEmpty(getArrivalAirportIATA(leg))) {
            return getArrivalCity(leg, client) + " " + context.getString(R.string.legInfo_rail_departure_locationSeparator) + " " + getArrivalAirportIATA(leg);
        } else if (!TextUtils.isEmpty(getArrivalAirportName(leg, client))) {
            return getArrivalAirportName(leg, client);
        } else {
            return "";
        }
    }

    /**
     * Use localised airport name or airport IATA from tripStore
     */
    @NonNull
    public static CharSequence getDepartureAirportName(@NonNull Leg leg, AirportsHelperCallback client) {
        // The start point's short name is used as the lookup key. A null or empty localised result
        // falls back to that short name itself, so the airport code is shown when no name is
        // known.
        String airportNameFromDB = client.getLocalisedAirportName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getStartPoint())));
        if (TextUtils.isEmpty(airportNameFromDB)) {
            return LocationUtils.getShortNameOrEmpty(leg.getStartPoint());
        } else {
            return airportNameFromDB;
        }
    }

    @NonNull
    public static CharSequence getArrivalAirportName(Leg leg, AirportsHelperCallback client) {
        // Casts to OriginalLeg, so a Leg that is not an OriginalLeg throws ClassCastException
        // here.
        return getArrivalAirportName((OriginalLeg) leg, client);
    }

    @NonNull
    public static CharSequence getArrivalAirportName(@NonNull OriginalLeg leg, AirportsHelperCallback client) {
        String airportNameFromDB = client.getLocalisedAirportName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getEndPoint())));
        if (TextUtils.isEmpty(airportNameFromDB)) {
            return LocationUtils.getShortNameOrEmpty(leg.getEndPoint());
        } else {
            return airportNameFromDB;
        }
    }

    public static CharSequence getMiniCardTitle(Context context, @NonNull Leg leg, AirportsHelperCallback client) {
        // The two-city arrow title is tried only when both endpoints exist; otherwise the
        // destination-based title is used.
        if (leg.getStartPoint() != null && leg.getEndPoint() != null) {
            return getFlightTitleWithArrow(context, leg, client);
        } else {
            return getFormattedTitle(leg, context, client);
        }
    }

    private static CharSequence getFlightTitleWithArrow(Context context, Leg leg, AirportsHelperCallback client) {
        // Both localised city names must be non-empty for the arrow form; if either is missing,
        // the destination-based title from getFormattedTitle is used.
        String fullNameFrom = client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getStartPoint())));
        String fullNameTo = client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getEndPoint())));

        if (!TextUtils.isEmpty(fullNameFrom) && !TextUtils.isEmpty(fullNameTo)) {
            return ConciergeTextUtils.getArrowInMiddleText(context, fullNameFrom, fullNameTo);
        } else {
            return getFormattedTitle(leg, context, client);
        }
    }

    public static CharSequence getLayoverFlightTitleWithArrow(Context context, @NonNull Segment segment, AirportsHelperCallback client) {
        // Spans the whole segment. For legs A→B and B→C, the cities looked up are those for A and
        // C, and getArrowInMiddleText joins them.
        String airportFrom = client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(segment.firstLeg().getStartPoint())));
        String airportTo = client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(segment.lastLeg().getEndPoint())));

        if (!TextUtils.isEmpty(airportFrom) && !TextUtils.isEmpty(airportTo)) {
            return ConciergeTextUtils.getArrowInMiddleText(context, airportFrom, airportTo);
        } else {
            // The fallback is built from the segment's final destination.
            return getFormattedTitle(segment, context, client);
        }
    }

    @Nullable
    public static CharSequence getDepartureTerminal(@NonNull Leg leg) {
        // Terminal and gate are read from the start or end Location's metadata under the keys
        // "terminal" and "gate".
        return MetadataItemUtils.entryOrMissing(leg.getStartPoint(), "terminal");
    }

    @Nullable
    public static CharSequence getArrivalTerminal(@NonNull Leg leg) {
        return MetadataItemUtils.entryOrMissing(leg.getEndPoint(), "terminal");
    }

    @Nullable
    public static CharSequence getDepartureGate(@NonNull Leg leg) {
        return MetadataItemUtils.entryOrMissing(leg.getStartPoint(), "gate");
    }

    @Nullable
    public static CharSequence getOperatedBy(@NonNull Leg leg) {
        // "operatedBy" is read from the leg's own metadata, not from one of its locations.
        return MetadataItemUtils.entryOrMissing(leg, "operatedBy");
    }

    @Nullable
    public static CharSequence getBookingReference(@NonNull TripTriple tripTriple) {
        // Reads the booking reference from the leg held inside the TripTriple; this may return
        // null.
        return MetadataItemUtils.entryOrNull(tripTriple.leg, "bookingReference");
    }

    @NonNull
    private static CharSequence getFormattedTitle(@NonNull Context context, Location location, AirportsHelperCallback client) {
        // getShortName is passed to the callback directly, not through getShortNameOrEmpty as
        // elsewhere. A null location or an empty localised city gives the plain fallback title;
        // otherwise the city goes into the destination format.
        if (location == null || TextUtils.isEmpty(client.getLocalisedCityName(location.getShortName()))) {
            return context.getString(R.string.legInfo_flight_minicard_titleFallback);
        } else {
            return context.getString(R.string.legInfo_flight_minicard_titleFallbackWithDestination, client.getLocalisedCityName(location.getShortName()));
        }
    }

    public static boolean isUpcomingFlight(Leg segment) {
        // A flight counts as upcoming until its end time has passed; an end time exactly equal to
        // now still returns true.
        return segment.getEndTime().isAfterNow() || segment.getEndTime().isEqualNow();
    }

    @NonNull
    public static CharSequence getArrivalCity(@NonNull OriginalLeg leg, @NonNull AirportsHelperCallback client) {
        // Prefers the callback's localised city for the end point's short name and otherwise uses
        // the city stored on the Location; the callback is queried twice when it succeeds.
        return !TextUtils.isEmpty(client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getEndPoint()))))
                ? client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getEndPoint())))
                : LocationUtils.getCityOrEmpty(leg.getEndPoint());
    }

    @NonNull
    public static CharSequence getDepartureCity(@NonNull Leg leg, @NonNull AirportsHelperCallback client) {
        return !TextUtils.isEmpty(client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getStartPoint()))))
                ? client.getLocalisedCityName(String.valueOf(LocationUtils.getShortNameOrEmpty(leg.getStartPoint())))
                : LocationUtils.getCityOrEmpty(leg.getStartPoint());
    }

    @NonNull
    public static CharSequence getDepartureAirportIATA(@NonNull Leg leg) {
        // The location's short name is treated as the airport's IATA code here.
        return LocationUtils.getShortNameOrEmpty(leg.getStartPoint());
    }

    @NonNull
    public static CharSequence getArrivalAirportIATA(@NonNull OriginalLeg leg) {
        return LocationUtils.getShortNameOrEmpty(leg.getEndPoint());
    }

    /**
     * Restricts int values annotated with TimeFlightStatus to the three TIME_ constants, so lint
     * flags any other number.
     */
    @IntDef({TIME_BEFORE_FLIGHT, TIME_DURING_FLIGHT, TIME_AFTER_FLIGHT})
    @interface TimeFlightStatus {
    }
}
