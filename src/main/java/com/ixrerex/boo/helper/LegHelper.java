/*
 * Reads airport codes from legs and builds or merges per-passenger seat requests on a leg.
 * createPassengerSeatSelection makes a selection holding one REQUESTED seat.
 * addPassengerSeatSelections merges selections into a leg by passenger index, updating existing
 * entries through SeatHelper and appending the rest.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.boo.helper.utils.ListUtil;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LegHelper {

    private static final String REDUCE_PRICE_TO_ZERO_PROPERTY = "reducePriceToZero";

    private LegHelper() {
    }

    public static String getOriginCode(LegSummary leg) {
        return leg.getOriginAirport().getCode();
    }

    public static String getDestinationCode(LegSummary leg) {
        return leg.getDestinationAirport().getCode();
    }

    /**
     * The loop does not stop at a match, so if several selections share the passenger index, the
     * last one wins. Returns null when none matches.
     */
    public static PassengerSeatSelection getPassengerSeatSelection(LegSummary leg, Integer paxIndex) {
        PassengerSeatSelection selectedPaxInfo = null;

        for (PassengerSeatSelection seatSelection : ListUtil.safe(leg.getPassengerSeatSelections())) {
            if (paxIndex.equals(seatSelection.getPassengerIndex())) {
                selectedPaxInfo = seatSelection;
            }
        }

        return selectedPaxInfo;
    }

    public static PassengerSeatSelection createPassengerSeatSelection(Character seatColumn, int seatRow, Integer passengerIndex) {
        PassengerSeatSelection selectedPaxInfo = new PassengerSeatSelection();
        selectedPaxInfo.setPassengerIndex(passengerIndex);
        selectedPaxInfo.setSeats(createSeatSelection(seatRow, seatColumn));

        return selectedPaxInfo;
    }

    private static List<Seat> createSeatSelection(int seatRow, Character seatColumn) {
        List<Seat> seats = new ArrayList<>();

        Seat seat = new Seat();
        // The seat number is the row followed by the column letter; for example, row 12 and column
        // 'C' give "12C".
        seat.setNumber(String.format("%d%c", seatRow, seatColumn));
        seat.setStatus(SeatStatus.REQUESTED);

        Map<String, String> properties = new ConcurrentHashMap<>();
        // The reduce-price flag starts as the string "false".
        properties.put(REDUCE_PRICE_TO_ZERO_PROPERTY, Boolean.FALSE.toString());

        seat.setProperties(properties);
        seats.add(seat);

        return seats;
    }

    public static void addPassengerSeatSelections(LegSummary legSummary, List<PassengerSeatSelection> passengerSeatSelections) {
        List<PassengerSeatSelection> passengerSeatSelectionsToAdd = new ArrayList<>();

        for (PassengerSeatSelection passengerSeatSelection : passengerSeatSelections) {
            boolean passengerSelectionFound = false;

            // Each incoming selection is compared against every existing one. On a match, only its
            // first seat goes to SeatHelper, and if the leg holds a duplicate index, every
            // matching entry is updated.
            for (int i = 0; i < legSummary.getPassengerSeatSelections().size(); i++) {
                if (legSummary.getPassengerSeatSelections().get(i).getPassengerIndex().intValue() == passengerSeatSelection.getPassengerIndex().intValue()) {
                    SeatHelper.setSeatRequest(legSummary.getPassengerSeatSelections().get(i), passengerSeatSelection.getSeats().get(0));
                    passengerSelectionFound = true;
                }
            }

            if (!passengerSelectionFound) {
                passengerSeatSelectionsToAdd.add(passengerSeatSelection);
            }
        }

        // Unmatched selections are appended after the loop, so new entries from one call are never
        // matched against each other. Two new selections with the same index are both appended.
        legSummary.getPassengerSeatSelections().addAll(passengerSeatSelectionsToAdd);
    }
}
