/*
 * Reads and updates a Bookings result through its first Booking. Every getter goes from
 * getFirstBooking to its BookingSummary, then to passengers, segments, status, id or properties.
 * Passenger and leg selections are matched by index or id, and segments are found by scanning the
 * summary list. Each call needs results to hold at least one booking; an empty list makes get(0)
 * throw IndexOutOfBoundsException.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingStatus;
import com.ixrerex.flight.booking.BookingSummary;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerType;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class BookingsHelper {

    private static final String PAYMENT_RESPONSE_CODE = "paymentResponseCode";
    private static final String PAYMENT_RESPONSE_CODE_PENDING = "PENDING";

    private BookingsHelper() {
    }

    /**
     * Only index 0 is read, so any later bookings in the results list are ignored by this helper.
     */
    public static Booking getFirstBooking(Bookings bookings) {
        return bookings.getResults().get(0);
    }

    public static List<Passenger> getPassengers(Bookings bookings) {
        return getBookingSummary(bookings).getPassengers();
    }

    private static List<SegmentSummary> getSegmentSummaries(Bookings bookings) {
        return getBookingSummary(bookings).getSegments();
    }

    private static BookingSummary getBookingSummary(Bookings bookings) {
        return getFirstBooking(bookings).getBookingSummary();
    }

    public static BookingStatus getBookingStatus(Bookings bookings) {
        return getBookingSummary(bookings).getStatus();
    }

    public static String getBookingId(Bookings bookings) {
        return getBookingSummary(bookings).getId();
    }

    /**
     * An empty passenger list gives true, since no passenger fails the ADULT check.
     */
    public static boolean isAdultOnlyBooking(Bookings bookings) {
        List<Passenger> passengers = getPassengers(bookings);

        for (Passenger passenger : passengers) {
            if (passenger.getType() != PassengerType.ADULT) {
                return false;
            }
        }

        return true;
    }

    /**
     * Scans every leg of every segment in order and returns the origin of the first leg whose id
     * matches, or null when none matches. A leg with a null id throws NullPointerException.
     */
    public static String getOriginAirportByLegId(Bookings bookings, String firstLegId) {
        List<SegmentSummary> segmentSummaries = getSegmentSummaries(bookings);

        for (SegmentSummary segment : segmentSummaries) {
            List<LegSummary> legs = segment.getLegs();

            for (LegSummary leg : legs) {
                if (leg.getId().equals(firstLegId)) {
                    return LegHelper.getOriginCode(leg);
                }
            }
        }

        return null;
    }

    /**
     * Counts distinct segment indexes, so two selected legs in one segment count once. For
     * example, legs L1 and L2 in segment 0 plus L3 in segment 1 give 2.
     */
    public static int getSelectedSegmentsCount(Bookings bookings, List<String> selectedLegIds) {
        List<SegmentSummary> segments = getSegmentSummaries(bookings);
        Set<Integer> selectedSegmentIndexes = new HashSet<>();

        for (SegmentSummary segment : segments) {
            for (LegSummary leg : segment.getLegs()) {
                if (selectedLegIds.contains(leg.getId())) {
                    selectedSegmentIndexes.add(segment.getIndex());
                }
            }
        }

        return selectedSegmentIndexes.size();
    }

    /**
     * The output keeps the order of indexes. An index with no matching segment adds null rather
     * than being skipped.
     */
    public static List<SegmentSummary> getSelectedSegmentSummaries(Bookings bookings, List<Integer> indexes) {
        List<SegmentSummary> selectedSegmentSummaries = new ArrayList<>();

        for (Integer index : indexes) {
            selectedSegmentSummaries.add(getSegmentSummaryByIndex(bookings, index));
        }

        return selectedSegmentSummaries;
    }

    private static SegmentSummary getSegmentSummaryByIndex(Bookings bookings, Integer index) {
        List<SegmentSummary> segments = getSegmentSummaries(bookings);

        for (SegmentSummary segmentSummary : segments) {
            // Compares int values, because == on two Integer objects would compare references for
            // values outside the small cached range.
            if (segmentSummary.getIndex().intValue() == index.intValue()) {
                return segmentSummary;
            }
        }

        return null;
    }

    public static SegmentSummary getSegmentSummaryById(Bookings bookings, String segmentId) {
        List<SegmentSummary> segments = getSegmentSummaries(bookings);

        for (SegmentSummary segmentSummary : segments) {
            // Objects.equals lets a null segmentId match a segment whose id is also null.
            if (Objects.equals(segmentSummary.getId(), segmentId)) {
                return segmentSummary;
            }
        }

        return null;
    }

    public static List<Passenger> getPassengers(Bookings bookings, List<Integer> passengerIndexes) {
        List<Passenger> allPassengers = getPassengers(bookings);

        // A null or empty index list means no filter, so every passenger is returned.
        if (passengerIndexes == null || passengerIndexes.isEmpty()) {
            return allPassengers;
        } else {
            List<Passenger> selectedPassengers = new ArrayList<>();

            for (Passenger passenger : allPassengers) {
                if (passengerIndexes.contains(passenger.getIndex())) {
                    selectedPassengers.add(passenger);
                }
            }

            return selectedPassengers;
        }
    }

    /**
     * Replaces the first booking in place. The results list must already hold an element at 0 and
     * must support set.
     */
    public static void updateBookings(Bookings updatedBooking, Booking updatedBookings) {
        updatedBooking.getResults().set(0, updatedBookings);
    }

    /**
     * Builds on the index filter above, so a null or empty index list first selects all passengers
     * before infants are dropped.
     */
    public static List<Passenger> getNonInfantPassengers(Bookings bookings, List<Integer> passengerIndexes) {
        List<Passenger> passengers = getPassengers(bookings, passengerIndexes);
        List<Passenger> nonInfantsPassenegerList = new ArrayList<>();

        for (Passenger passenger : passengers) {
            if (passenger.getType() != PassengerType.INFANT) {
                nonInfantsPassenegerList.add(passenger);
            }
        }

        return nonInfantsPassenegerList;
    }

    /**
     * Result order follows segment order, then leg order, from the booking, not the order of
     * selectedLegIds. Ids that match no leg are ignored.
     */
    public static List<LegSummary> getSelectedLegsByIds(Bookings bookings, List<String> selectedLegIds) {
        List<LegSummary> legs = new ArrayList<>();
        List<SegmentSummary> segments = getSegmentSummaries(bookings);

        for (SegmentSummary segmentSummary : segments) {
            legs.addAll(segmentSummary.getLegs());
        }

        List<LegSummary> selectedLegs = new ArrayList<>();

        for (LegSummary leg : legs) {
            if (selectedLegIds.contains(leg.getId())) {
                selectedLegs.add(leg);
            }
        }

        return selectedLegs;
    }

    /**
     * Counts as pending only when the paymentResponseCode property equals PENDING exactly; a
     * missing value is null and gives false.
     */
    public static boolean isPaymentPending(Bookings bookings) {
        String paymentResponseCode = getBookingSummary(bookings).getProperties().get(PAYMENT_RESPONSE_CODE);
        return Objects.equals(paymentResponseCode, PAYMENT_RESPONSE_CODE_PENDING);
    }
}
