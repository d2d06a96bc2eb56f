/*
 * Accessors and mutators for a single flight leg: airport codes, per-passenger seat selections and
 * a count of checked-in passengers. Seat objects are built and merged through SeatHelper, and
 * CheckInHelper uses the checked-in count when totalling a booking.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper;

import com.ixrerex.android.fusion.core.utils.ListUtils;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.PassengerCheckInStatus;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class LegHelper {

    private static final String STATUS_CHECKED_IN = "CHECKED_IN";

    private LegHelper() {
    }

    /**
     * A null leg yields an empty code instead of throwing; getDestinationCode does the same.
     */
    public static String getOriginCode(@Nullable final LegSummary legSummary) {
        return (legSummary != null ? legSummary.getOriginAirport().getCode() : "");
    }

    public static String getDestinationCode(@Nullable final LegSummary legSummary) {
        return (legSummary != null ? legSummary.getDestinationAirport().getCode() : "");
    }

    /**
     * Takes the destination of the segment's last leg, so the segment needs at least one leg,
     * otherwise get(-1) throws IndexOutOfBoundsException.
     */
    public static String getLayoverDestinationCode(SegmentSummary segmentSummary) {
        return segmentSummary
                .getLegs()
                .get(segmentSummary.getLegs().size() - 1)
                .getDestinationAirport()
                .getCode();
    }

    /**
     * Scans every selection without stopping early, so when several entries share the passenger
     * index the last one wins; null when none match.
     */
    static PassengerSeatSelection getPassengerSeatSelection(final LegSummary legSummary, final Integer passengerIndex) {
        PassengerSeatSelection passengerSeatSelected = null;
        for (final PassengerSeatSelection selection : ListUtils.safe(legSummary.getPassengerSeatSelections())) {
            if (passengerIndex.equals(selection.getPassengerIndex())) {
                passengerSeatSelected = selection;
            }
        }
        return passengerSeatSelected;
    }

    static PassengerSeatSelection createPassengerSeatSelection(final Character seatLetter, final int seatRow, final Integer passengerIndex) {
        final PassengerSeatSelection passengerSeatSelection = new PassengerSeatSelection();
        passengerSeatSelection.setPassengerIndex(passengerIndex);
        passengerSeatSelection.setSeats(SeatHelper.createSeatSelection(seatRow, seatLetter));
        return passengerSeatSelection;
    }

    /**
     * For each incoming item, every existing entry with the same passenger index takes the item's
     * first seat. That seat replaces the entry's REQUESTED seat, or is appended if the entry has
     * none. Items with no match are gathered apart and added only after all loops finish, so the
     * leg list does not grow while it is being scanned. Each incoming item needs at least one
     * seat.
     */
    static void addPassengerSeatSelections(final LegSummary legSummary, final List<PassengerSeatSelection> passengerSeatSelections) {
        final List<PassengerSeatSelection> additionalElements = new ArrayList<>();
        for (final PassengerSeatSelection item : passengerSeatSelections) {
            boolean elementRepleced = false;
            for (int position = 0; position < legSummary.getPassengerSeatSelections().size(); position++) {
                if (legSummary.getPassengerSeatSelections().get(position).getPassengerIndex().intValue() == item.getPassengerIndex().intValue()) {
                    final boolean previousRequestSeat = SeatHelper.isSeatRequested(legSummary.getPassengerSeatSelections().get(position));
                    SeatHelper.setSeatRequest(legSummary.getPassengerSeatSelections().get(position), item.getSeats().get(0), previousRequestSeat);
                    elementRepleced = true;
                }
            }
            if (!elementRepleced) {
                additionalElements.add(item);
            }
        }
        legSummary.getPassengerSeatSelections().addAll(additionalElements);
    }

    /**
     * Counts only exact, case-sensitive CHECKED_IN matches.
     */
    static int getCheckedInPassengers(final LegSummary legSummary) {
        int checkedInPassengers = 0;
        for (final PassengerCheckInStatus status : legSummary.getPassengerCheckInStatus()) {
            if (STATUS_CHECKED_IN.equals(status.getStatus())) {
                checkedInPassengers++;
            }
        }
        return checkedInPassengers;
    }
}
