/*
 * Mostly instance helpers for flight-number and id strings, passenger name splitting, email checks
 * and leg extraction. Flight numbers are checked and split with
 * BooConstants.FLIGHT_NUMBER_PATTERN. Segment and leg ids take the form
 * origin-destination-flight-departure, built either from a property map or from leg fields.
 */
package com.ixrerex.boo.helper.utils;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BooUtils {
    // property keys used to build the segment/leg id
    private static final String DESTINATION = "destination";
    private static final String DEPARTURE = "departure";
    private static final String ORIGIN = "origin";
    private static final String FLIGHT = "flight";

    /**
     * Joins origin, destination, flight and departure with hyphens, passing placeholders such as
     * "XXX" as defaults to MapUtils.getOrDefault; String.valueOf turns a null value into "null".
     */
    public String segLegId(final Map<String, String> properties) {
        return String.valueOf(MapUtils.getOrDefault(properties, ORIGIN, "XXX"))
                + "-" + String.valueOf(MapUtils.getOrDefault(properties, DESTINATION, "XXX"))
                + "-" + String.valueOf(MapUtils.getOrDefault(properties, FLIGHT, "XX0000")) + "-"
                + String.valueOf(MapUtils.getOrDefault(properties, DEPARTURE, "000000000000"));
    }

    /**
     * For a valid number drops the first two characters, e.g. "AB123" gives "123"; anything else,
     * null included, is returned unchanged.
     */
    public String stripCarrierCodeFromFlightNumber(final String flightNumber) {
        if (isValidFlightNumber(flightNumber)) {
            return flightNumber.substring(2);
        }

        return flightNumber;
    }

    /**
     * A null carrier yields just the digits; ("AB", 45) gives "AB45".
     */
    public String flightNumber(final String carrierCode, final int flightNumber) {
        final String flight = String.valueOf(flightNumber);
        return null != carrierCode ? carrierCode + flight : flight;
    }

    /**
     * The flight is normalised first, so ("AB", "0045") gives "AB45"; a non-numeric flight is kept
     * as given.
     */
    public String flightNumber(final String carrierCode, final String flight) {
        return null != carrierCode ? carrierCode + formatFlight(flight) : formatFlight(flight);
    }

    /**
     * Origin, flight number and departure come from the first leg, destination from the last; a
     * null or empty list gives null, and null fields appear as "null".
     */
    public String formatSegmentIdFromLegs(final List<LegSummary> legs) {
        if (legs == null || legs.isEmpty()) {
            return null;
        }
        final LegSummary firstLeg = legs.get(0);
        final LegSummary lastLeg = legs.get(legs.size() - 1);
        return new StringBuilder().append(firstLeg.getOrigin()).append("-").append(lastLeg.getDestination())
                .append("-").append(firstLeg.getFlightNumber()).append("-")
                .append(firstLeg.getDepartureDateTime())
                .toString();
    }

    /**
     * "0045" becomes "45"; null, non-numeric or out-of-int-range input makes Integer.valueOf throw
     * NumberFormatException and is returned unchanged.
     */
    private String formatFlight(final String flight) {
        try {
            // Strip all zeros before the first non-zero character
            final Integer pnrFlightNumber = Integer.valueOf(flight);
            return pnrFlightNumber.toString();
        } catch (final NumberFormatException e) {
            // will return 'flight' as-is
        }
        return flight;
    }

    public static Integer asInt(final Number value) {
        return value != null ? value.intValue() : null;
    }

    /**
     * Null gives false; otherwise the whole string must match the flight-number pattern.
     */
    public boolean isValidFlightNumber(final String flightNumber) {
        return flightNumber != null && flightNumber.length() > 2
                && Pattern.matches(BooConstants.FLIGHT_NUMBER_PATTERN, flightNumber);
    }

    /**
     * Treats the last whitespace-separated word as the title: "ANNA MARIE MRS" gives title "MRS"
     * and first name "ANNA MARIE". A single word or null gives a null title and the input as first
     * name.
     */
    public Map<String, String> getPassengerTitleAndNameFromFirstName(final String fullFirstName) {
        String title = null;
        String firstName = fullFirstName;
        final String[] chunks;
        if (fullFirstName != null && (chunks = fullFirstName.split("\\s+")).length > 1) {
            title = chunks[chunks.length - 1];
            final int titleWithSpaceLength = title.length() + 1;
            firstName = fullFirstName.substring(0, fullFirstName.length() - titleWithSpaceLength);
        }

        final Map<String, String> nameMap = new HashMap<>();
        nameMap.put("title", title);
        nameMap.put("firstName", firstName);

        return nameMap;
    }

    /**
     * Email must not be null, as the regex matcher rejects null input.
     */
    public boolean validateEmail(final String email) {
        return Pattern.matches(BooConstants.VALID_EMAIL_PATTERN, email);
    }

    /**
     * Rejects a null booking, a missing summary or the EMPTY_BOOKING singleton (checked by
     * identity) with IllegalArgumentException, and throws IllegalStateException if no segment has
     * legs. Legs come back in segment order, then leg order.
     */
    public List<LegSummary> legsFromBooking(final Booking booking) {
        if (booking == null || booking.getBookingSummary() == null
                || booking == ImmutableBooking.EMPTY_BOOKING) {
            throw new IllegalArgumentException("Cannot get Legs from an empty Booking");
        }

        final List<LegSummary> legs = new ArrayList<>();
        for (final SegmentSummary segment : booking.getBookingSummary().getSegments()) {
            for (final LegSummary leg : segment.getLegs()) {
                legs.add(leg);
            }
        }
        if (legs.isEmpty()) {
            throw new IllegalStateException("No Legs exist in Booking " + booking.getPnr());
        }
        return legs;
    }

    /**
     * On a pattern match the carrier comes from the number and flightCarrierCode is ignored:
     * ("AB0123", "XY") gives "AB" and "0123", keeping leading zeros. Otherwise the given carrier
     * and the whole input are returned. A null number throws.
     */
    public Map<String, String> parseBooFlightNumber(final String originalFlightNumber,
                                                    final String flightCarrierCode) {
        final Pattern pattern = Pattern.compile(BooConstants.FLIGHT_NUMBER_PATTERN);
        final Matcher matcher = pattern.matcher(originalFlightNumber);
        String carrierCode = flightCarrierCode;
        String flightNumber = originalFlightNumber;
        if (matcher.matches()) {
            carrierCode = matcher.group(1);
            flightNumber = matcher.group(2);
        }
        final Map<String, String> booFlightNumberMap = new HashMap<>();
        booFlightNumberMap.put("carrierCode", carrierCode);
        booFlightNumberMap.put("flightNumber", flightNumber);

        return booFlightNumberMap;
    }
}
