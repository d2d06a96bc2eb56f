/*
 * Answers status and count questions about a trip segment by reading string metadata on the
 * segment, its legs and its passengers, plus start and end times against the current clock.
 * Check-in state comes from a single status entry that is matched case-insensitively against fixed
 * values. Every passenger-based count and name list reads only the first leg's passengers, so a
 * segment with no legs yields zero or an empty string. The class is stateless and cannot be
 * instantiated.
 */
package com.ixrerex.conciergelibrary.data.utils.trips;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.conciergelibrary.data.model.BookingStatus;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.LegStatus;
import com.ixrerex.tripstore.client.PaxInfo;
import com.ixrerex.tripstore.client.Segment;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class SegmentUtils {

    private static final String SEGMENT_COMPLETED_METADATA_KEY = "completionStatus";
    private static final String CODE_SHARE_METADATA_KEY = "codeShare";
    private static final String CHECK_IN_STATUS_EX = "isCheckInOpen";
    private static final String ONLINE_CHECK_IN_NOT_OPEN_VALUE = "not_open";
    private static final String ONLINE_CHECK_IN_OPEN_VALUE = "open";
    private static final String ONLINE_CHECK_IN_CLOSED_VALUE = "closed";
    private static final String ONLINE_CHECK_IN_INELIGIBLE_VALUE = "ineligible";
    private static final String ONLINE_CHECK_IN_COMPLETE = "complete";
    private static final String ONLINE_CHECK_IN_NOT_ALLOWED = "not_allowed";
    private static final String KEY_CHECK_IN_STATUS = "checkInStatus";
    private static final String BOARDING_PASS_ALLOWED_METADATA_KEY = "boardingPassAllowed";

    private SegmentUtils() {
        throw new UnsupportedOperationException("No instances.");
    }

    /**
     * True once the current time is strictly later than end time plus the given hours; with an end
     * time of 10:00 and hoursAfterArrival 3, this first returns true just after 13:00.
     */
    public static boolean hasEnded(Segment segment, int hoursAfterArrival) {
        DateTime endTime = segment.getEndTime();
        DateTime nowMinusHours = DateTime.now().minusHours(hoursAfterArrival);
        return nowMinusHours.isAfter(endTime);
    }

    public static boolean hasCheckInStatus(Segment segment) {
        return segment.hasMetadataEntry(KEY_CHECK_IN_STATUS);
    }

    /**
     * A segment counts as open either when its status entry reads "open", or when the status reads
     * "not_allowed" while the separate "isCheckInOpen" entry is "true".
     */
    public static boolean checkInIsOpen(Segment segment) {
        return (segment.hasMetadataEntry(KEY_CHECK_IN_STATUS) && segment.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_OPEN_VALUE)) || (checkInIsNotAllowed(segment) && isCheckInStatusOpen(segment));
    }

    private static boolean isCheckInStatusOpen(Segment segment) {
        // Uses case-sensitive equals against "true", unlike the status checks, so "TRUE" does not
        // match.
        return segment.hasMetadataEntry(CHECK_IN_STATUS_EX) && segment.getMetadataEntry(CHECK_IN_STATUS_EX).equals(Boolean.TRUE.toString());
    }

    public static boolean checkInIsNotOpen(Segment segment) {
        return segment.hasMetadataEntry(KEY_CHECK_IN_STATUS) && segment.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_NOT_OPEN_VALUE);
    }

    public static boolean checkInIsClosed(Segment segment) {
        return segment.hasMetadataEntry(KEY_CHECK_IN_STATUS) && segment.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_CLOSED_VALUE);
    }

    public static boolean checkInIsCompleted(Segment segment) {
        return segment.hasMetadataEntry(KEY_CHECK_IN_STATUS) && segment.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_COMPLETE);
    }

    public static boolean checkInIsIneligible(Segment segment) {
        return segment.hasMetadataEntry(KEY_CHECK_IN_STATUS) && segment.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_INELIGIBLE_VALUE);
    }

    public static boolean checkInIsNotAllowed(Segment segment) {
        return segment.hasMetadataEntry(KEY_CHECK_IN_STATUS) && segment.getMetadataEntry(KEY_CHECK_IN_STATUS).equalsIgnoreCase(ONLINE_CHECK_IN_NOT_ALLOWED);
    }

    /**
     * Returns true as soon as any leg carries a codeShare entry that parses to true; a segment
     * with no legs is never a code share.
     */
    public static boolean checkSegmentIsCodeShare(Segment segment) {
        boolean segmentIsCodeShare = false;
        for (Leg leg : segment.getLegs()) {
            String codeShareKey = leg.getMetadata().get(CODE_SHARE_METADATA_KEY);
            if (codeShareKey != null && Boolean.parseBoolean(codeShareKey)) {
                segmentIsCodeShare = true;
                break;
            }
        }
        return segmentIsCodeShare;
    }

    /**
     * Cancelled when every leg has status CANCELLED or the segment's booking status maps to
     * CANCELLED; with no legs the count 0 equals size 0, so an empty segment is reported as
     * cancelled.
     */
    public static boolean segmentIsCancelled(Segment segment) {
        int cancelledLegNumber = 0;
        for (Leg leg : segment.getLegs()) {
            if (leg.hasStatus() && leg.getStatus().equals(LegStatus.CANCELLED)) {
                cancelledLegNumber++;
            }
        }
        boolean isSegmentBookingCancelled = segment.hasBookingStatus()
                && BookingStatus.CANCELLED == BookingStatus.getBookingStatus(segment.getBookingStatus());
        return cancelledLegNumber == segment.getLegs().size() || isSegmentBookingCancelled;
    }

    /**
     * Counts only the first leg's passengers, on the assumption that each leg carries the same
     * passenger list.
     */
    public static int passengersCheckedIn(Segment segment) {
        List<Leg> legs = segment.getLegs();
        List<PaxInfo> itineraryItemPassengers = new ArrayList<>();
        if (!legs.isEmpty()) {
            itineraryItemPassengers.addAll(legs.get(0).getPassengers());
        }
        int passengersCheckedInCount = 0;
        for (PaxInfo passenger : itineraryItemPassengers) {
            if (PaxInfoUtils.hasCheckedIn(passenger)) {
                passengersCheckedInCount++;
            }
        }
        return passengersCheckedInCount;
    }

    public static int ineligiblePassengersCount(Segment segment) {
        List<Leg> legs = segment.getLegs();
        List<PaxInfo> itineraryItemPassengers = new ArrayList<>();
        if (!legs.isEmpty()) {
            itineraryItemPassengers.addAll(legs.get(0).getPassengers());
        }
        int ineligibleCount = 0;
        for (PaxInfo passenger : itineraryItemPassengers) {
            if (PaxInfoUtils.isCheckInIneligible(passenger)) {
                ineligibleCount++;
            }
        }
        return ineligibleCount;
    }

    public static int passengerCount(Segment segment) {
        List<Leg> legs = segment.getLegs();
        if (!legs.isEmpty()) {
            return legs.get(0).getPassengers().size();
        }
        return 0;
    }

    /**
     * Collects the first names of all check-in-ineligible passengers on the first leg and joins
     * them with ", "; names from which no first name can be taken are skipped, so two such
     * passengers named "DOE/JANE MS" and "SOLO" give "JANE".
     */
    public static String getIneligiblePassengerFirstName(Segment segment) {
        List<Leg> legs = segment.getLegs();
        List<PaxInfo> itineraryItemPassengers = new ArrayList<>();
        if (!legs.isEmpty()) {
            itineraryItemPassengers.addAll(legs.get(0).getPassengers());
        }

        List<String> namePieces = new ArrayList<>();

        for (PaxInfo passenger : itineraryItemPassengers) {
            if (PaxInfoUtils.isCheckInIneligible(passenger)) {
                String firstName = getFirstName(passenger.getName());
                if (firstName != null) {
                    namePieces.add(firstName);
                }
            }
        }
        return TextUtils.join(", ", namePieces);
    }

    public static CharSequence getBookingReferenceNumber(@NonNull Leg segment) {
        return MetadataItemUtils.entryOrNull(segment, "bookingReference");
    }

    /**
     * For "LAST/FIRST TITLE" names, takes the part after the first slash and drops its last word,
     * so "DOE/JANE MS" gives "JANE" and "DOE/JANE" gives "JANE". Without a slash, it drops the
     * last word of the whole name, so "JANE ANN DOE" gives "JANE ANN". A single word with no slash
     * gives null.
     */
    private static String getFirstName(String itineraryItemPaxInfoName) {
        if (itineraryItemPaxInfoName.contains("/") && itineraryItemPaxInfoName.split("/").length > 1) {
            String bareFirstNamePart = itineraryItemPaxInfoName.split("/")[1].trim();
            if (bareFirstNamePart.split("\\s+").length > 1) {
                return bareFirstNamePart.substring(0, bareFirstNamePart.lastIndexOf(" "));
            } else {
                return bareFirstNamePart;
            }

        } else if (itineraryItemPaxInfoName.split("\\s+").length > 1) {
            return itineraryItemPaxInfoName.substring(0, itineraryItemPaxInfoName.lastIndexOf(" "));
        } else {
            return null;
        }
    }

    /**
     * Strictly before now, so a segment starting at this exact instant has not started.
     */
    public static boolean hasSegmentStarted(Segment itineraryTransport) {
        return itineraryTransport.getStartTime().isBefore(DateTime.now());
    }

    /**
     * Counts first-leg passengers whose boardingPassAllowed entry parses to true; a missing entry
     * counts as not allowed.
     */
    public static int passengersWithAvailableBp(Segment itineraryItem) {
        List<Leg> legs = itineraryItem.getLegs();
        List<PaxInfo> itineraryItemPassengers = new ArrayList<>();
        if (!legs.isEmpty()) {
            itineraryItemPassengers.addAll(legs.get(0).getPassengers());
        }
        int passengersWithEnabledBpCount = 0;
        for (PaxInfo passenger : itineraryItemPassengers) {
            if (passengerHasEnabledBP(passenger)) {
                passengersWithEnabledBpCount++;
            }
        }
        return passengersWithEnabledBpCount;
    }

    private static boolean passengerHasEnabledBP(PaxInfo passenger) {
        return passenger.hasMetadataEntry(BOARDING_PASS_ALLOWED_METADATA_KEY) && Boolean.parseBoolean(passenger.getMetadataEntry(BOARDING_PASS_ALLOWED_METADATA_KEY));
    }

    /**
     * Reads the completionStatus entry, not the check-in status, and treats the value "closed"
     * (any case) as arrived.
     */
    public static boolean hasSegmentAlreadyArrived(Segment itineraryTransport) {
        return itineraryTransport.hasMetadataEntry(SEGMENT_COMPLETED_METADATA_KEY) && ONLINE_CHECK_IN_CLOSED_VALUE.equalsIgnoreCase(
                itineraryTransport.getMetadataEntry(SEGMENT_COMPLETED_METADATA_KEY));
    }

    /**
     * With no legs both counts are 0, so this returns true.
     */
    public static boolean areAllPaxCheckedIn(Segment segment) {
        int checkedInPassengerCount = passengersCheckedIn(segment);
        int passengerCount = passengerCount(segment);
        return checkedInPassengerCount == passengerCount;
    }

    /**
     * A single leg or an empty list is never a layover. With more than one leg, each pass
     * overwrites the flag, so with vendor numbers A, B, A the result is true and with A, A, B it
     * is false.
     */
    public static boolean isFlightWithLayover(List<Leg> legs) {
        int legSize = legs.size();
        boolean isLayover = false;
        if (legSize > 1) {
            String legVendorLegNumber = legs.get(0).getVendorLegNumber();
            // The result is the comparison of the last leg against the first one
            for (Leg leg : legs) {
                isLayover = leg.getVendorLegNumber().equals(legVendorLegNumber);
            }
        }
        return isLayover;
    }
}
