/*
 * Builds and inspects seat selections for the seat map: it creates requested seats, merges them
 * into per-passenger selections, maps seat numbers to passengers, and picks icons and text sizes
 * from seat status, characteristics and grid width. Selections are PassengerSeatSelection lists
 * keyed by passenger index. A seat is REQUESTED while pending and RESERVED once held, and the
 * merge helpers swap only the REQUESTED seat, leaving RESERVED ones in place. LegHelper looks up a
 * leg's selections and calls setSeatRequest when merging.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;
import com.ixrerex.flight.configurations.seatmaps.OccupationStatus;
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic;
import com.evrevex.android.fusion.UserBookingSelections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeatHelper {

    /**
     * Property key set on every new seat; createSeatSelection stores the string false under it.
     */
    private static final String REDUCE_PRICE_TO_ZERO_PROPERTY = "reducePriceToZero";

    /**
     * Column thresholds for icon size: fewer than 5 columns gives LARGE, 5 to 9 gives MEDIUM, 10
     * or more gives SMALL.
     */
    private static final int GRID_SIZE_SMALL = 5;

    private static final int GRID_SIZE_MEDIUM = 10;

    /**
     * Column thresholds for text size: more than 10 columns, 7 to 10, and 6 or fewer each pick a
     * different dimension resource.
     */
    private static final int GRID_SIZE_SMALL_FONT = 10;

    private static final int GRID_SIZE_MEDIUM_FONT = 6;

    private SeatHelper() {
    }

    /**
     * Builds a one-seat list whose number is the row followed by the letter, for example row 12
     * and letter C give 12C, with status REQUESTED.
     */
    public static List<Seat> createSeatSelection(int seatRow, Character seatLetter) {
        List<Seat> seatSelection = new ArrayList<>();
        Seat seat = new Seat();
        final String seatNumber = Integer.toString(seatRow) + seatLetter;
        seat.setNumber(seatNumber);
        seat.setStatus(SeatStatus.REQUESTED);
        Map<String, String> properties = new HashMap<>();
        properties.put(REDUCE_PRICE_TO_ZERO_PROPERTY, String.valueOf(false));
        seat.setProperties(properties);
        seatSelection.add(seat);
        return seatSelection;
    }

    /**
     * Replaces the first entry with the same passenger index and stops there, or appends when none
     * matches, so a list with one entry per passenger keeps that property.
     */
    public static void addPassengerSeatSelectionToList(
            List<PassengerSeatSelection> activePassengerSeatSelections,
            PassengerSeatSelection passengerSeatSelection) {
        boolean isPassengerWithMatchingIndexFound = false;
        for (int position = 0; position < activePassengerSeatSelections.size() && !isPassengerWithMatchingIndexFound; position++) {
            if (activePassengerSeatSelections.get(position).getPassengerIndex().intValue() == passengerSeatSelection.getPassengerIndex().intValue()) {
                activePassengerSeatSelections.set(position, passengerSeatSelection);
                isPassengerWithMatchingIndexFound = true;
            }
        }
        if (!isPassengerWithMatchingIndexFound) {
            activePassengerSeatSelections.add(passengerSeatSelection);
        }
    }

    /**
     * Returns the number of the last RESERVED seat found across all matching entries, or null if
     * there is none.
     */
    public static String getReservedSeat(List<PassengerSeatSelection> seatSelections, Integer paxIndex) {
        String reservedSeat = null;
        for (final PassengerSeatSelection psl : seatSelections) {
            if (psl.getPassengerIndex().intValue() == paxIndex.intValue()) {
                for (final Seat s : psl.getSeats()) {
                    if (s.getStatus() == SeatStatus.RESERVED) {
                        reservedSeat = s.getNumber();
                    }
                }
            }
        }
        return reservedSeat;
    }

    public static boolean isInfantForbidden(Set<SeatCharacteristic> characteristics) {
        for (SeatCharacteristic seatCharacteristic : getCharacteristics(characteristics)) {
            if (seatCharacteristic == SeatCharacteristic.SEAT_NOT_ALLOWED_FOR_INFANT) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSeatAvailable(OccupationStatus occupationStatus) {
        return (occupationStatus == OccupationStatus.AVAILABLE
                || occupationStatus == OccupationStatus.CHARGEABLE);
    }

    /**
     * Checks run in a fixed order. NO_SEAT_HERE returns 0, so no image is drawn. Any status other
     * than AVAILABLE or CHARGEABLE gets the unavailable icon. For an infant seat, the infant
     * restriction wins over extra legroom. Example: CHARGEABLE with EXTRA_LEGROOM and
     * SEAT_NOT_ALLOWED_FOR_INFANT at MEDIUM gives non_infant_medium when isInfantSeat is true and
     * extra_legroom_medium when it is false.
     */
    public static int getImageResId(final OccupationStatus occupationStatus,
            final Set<SeatCharacteristic> characteristics, boolean isInfantSeat,
                                    SeatIconSize seatIconSize) {
        if (occupationStatus == OccupationStatus.NO_SEAT_HERE) {
            return 0;
        } else if (!isSeatAvailable(occupationStatus)) {
            return R.drawable.not_available_seat;
        }
        List<SeatCharacteristic> characteristicList = getCharacteristics(characteristics);
        if (isInfantSeat) {
            for (SeatCharacteristic seatCharacteristic : characteristicList) {
                if (seatCharacteristic == SeatCharacteristic.SEAT_NOT_ALLOWED_FOR_INFANT) {
                    return getNonInfantIcon(seatIconSize);
                }
            }
        }
        for (SeatCharacteristic seatCharacteristic : characteristicList) {
            if (seatCharacteristic == SeatCharacteristic.EXTRA_LEGROOM) {
                return getExtraLegRoomIcon(seatIconSize);
            }
        }
        return getAvailableSeatIcon(seatIconSize);
    }

    /**
     * LARGE shares the default branch; the two icon helpers below follow the same pattern.
     */
    private static int getNonInfantIcon(SeatIconSize seatIconSize) {
        switch (seatIconSize) {
            case SMALL:
                return R.drawable.non_infant_small;
            case MEDIUM:
                return R.drawable.non_infant_medium;
            case LARGE:
            default:
                return R.drawable.non_infant_large;
        }
    }

    private static int getExtraLegRoomIcon(SeatIconSize seatIconSize) {
        switch (seatIconSize) {
            case SMALL:
                return R.drawable.extra_legroom_small;
            case MEDIUM:
                return R.drawable.extra_legroom_medium;
            case LARGE:
            default:
                return R.drawable.extra_legroom_large;
        }
    }

    private static int getAvailableSeatIcon(SeatIconSize seatIconSize) {
        switch (seatIconSize) {
            case SMALL:
                return R.drawable.available_small;
            case MEDIUM:
                return R.drawable.available_medium;
            case LARGE:
            default:
                return R.drawable.available_large;
        }
    }

    /**
     * Maps each RESERVED seat number to its passenger using the leg's selection for that
     * passenger; if two passengers reserve the same number, the later one in listPax overwrites
     * the earlier.
     */
    public static HashMap<String, Passenger> getSeatsAllocation(final List<Passenger> listPax, final LegSummary legSummary) {
        final HashMap<String, Passenger> allocation = new HashMap<>();
        for (Passenger paxDetail : listPax) {
            PassengerSeatSelection psc = LegHelper.getPassengerSeatSelection(legSummary, paxDetail.getIndex());
            if (psc != null) {
                for (Seat ss : psc.getSeats()) {
                    if (SeatStatus.RESERVED == ss.getStatus()) {
                        allocation.put(ss.getNumber(), paxDetail);
                    }
                }
            }
        }
        return allocation;
    }

    /**
     * Copies the set into a list, so null and empty sets both yield an empty list and callers can
     * loop without null checks.
     */
    private static List<SeatCharacteristic> getCharacteristics(Set<SeatCharacteristic> characteristics) {
        List<SeatCharacteristic> characteristicList = new ArrayList<>();
        if (characteristics != null && !characteristics.isEmpty()) {
            for (SeatCharacteristic seatCharacteristic : characteristics) {
                characteristicList.add(seatCharacteristic);
            }
        }
        return characteristicList;
    }

    /**
     * Uses the last seat of each matching selection as that passenger's seat, whatever its status,
     * so each selection needs at least one seat; passengers without a selection are left out.
     */
    public static HashMap<String, Passenger> getAllocationMapFromPassengerSeatSelection(
            List<PassengerSeatSelection> activePassengerSeatSelections, List<Passenger> activePassengers) {
        HashMap<String, Passenger> seatsAllocation = new HashMap<>();
        for (PassengerSeatSelection passengerSeatSelection : activePassengerSeatSelections) {
            for (Passenger passenger : activePassengers) {
                if (passenger.getIndex().intValue() == passengerSeatSelection.getPassengerIndex().intValue()) {
                    int position = passengerSeatSelection.getSeats().size() - 1;
                    final String seatNumber = passengerSeatSelection.getSeats().get(position).getNumber();
                    seatsAllocation.put(seatNumber, passenger);
                }
            }
        }
        return seatsAllocation;
    }

    /**
     * Removes from previousSelection every entry whose passenger also appears in selection,
     * leaving only the allocations of passengers with no new seat. Iterator.remove avoids a
     * ConcurrentModificationException, and the break is needed because removing the same entry
     * twice throws IllegalStateException.
     */
    public static void removeOldAllocations(
            HashMap<String, Passenger> previousSelection,
            HashMap<String, Passenger> selection) {
        Iterator<Map.Entry<String, Passenger>> it = previousSelection.entrySet()
                .iterator();
        while (it.hasNext()) {
            Map.Entry<String, Passenger> oldAllocation = it.next();

            for (Map.Entry<String, Passenger> allocation : selection.entrySet()) {
                if (oldAllocation.getValue().getIndex().intValue() == allocation.getValue()
                        .getIndex().intValue()) {
                    it.remove();
                    break;
                }
            }
        }
    }

    public static boolean isSeatRequested(final PassengerSeatSelection psl) {
        for (int i = 0; i < psl.getSeats().size(); i++) {
            if (psl.getSeats().get(i)
                    .getStatus()
                    .name()
                    .equalsIgnoreCase(SeatStatus.REQUESTED.name())) {
                return true;
            }
        }
        return false;
    }

    /**
     * An existing REQUESTED seat is overwritten in place, keeping any RESERVED seat beside it;
     * otherwise the new seat is appended.
     */
    public static void setSeatRequest(PassengerSeatSelection psl, Seat seat,
                                      boolean previousRequestSeat) {
        if (previousRequestSeat) {
            replaceSeats(psl, seat);
        } else {
            psl.getSeats().add(seat);
        }
    }

    private static void replaceSeats(PassengerSeatSelection psl, Seat seat) {

        for (int i = 0; i < psl.getSeats().size(); i++) {
            if (psl.getSeats().get(i)
                    .getStatus()
                    .name()
                    .equalsIgnoreCase(SeatStatus.REQUESTED.name())) {
                psl.getSeats().set(i, seat);
                return;
            }
        }
    }

    /**
     * Returns the position, within the selected non-infant passengers, of the first one with no
     * seat selection on this leg. It returns -1 when all of them have one or the list is empty.
     * Example: three passengers where only the second lacks a selection give 1.
     */
    public static int getFirstNotSelectedPax(final UserBookingSelections userSelections, final LegSummary leg) {
        int index = 0;

        final List<Passenger> filteredPassengers = BookingsHelper.getNonInfantPassengers(userSelections.getBookings(), userSelections.getPaxIndexes());
        final List<PassengerSeatSelection> seatSelections = leg.getPassengerSeatSelections();

        List<Boolean> paxWithSelection = new ArrayList<>();
        // Set all values to false. None has a selection
        for (int i = 0; i < filteredPassengers.size(); i++) {
            paxWithSelection.add(false);
            for (PassengerSeatSelection passengerSeatSelection : seatSelections) {
                if (passengerSeatSelection.getPassengerIndex().intValue() == filteredPassengers.get(i).getIndex().intValue()) {
                    paxWithSelection.set(i, true);
                }
            }
        }

        // Skips the leading passengers who already have a selection; the first false stops the
        // scan.
        while (index < paxWithSelection.size() && paxWithSelection.get(index)) {
            index++;
        }

        return paxWithSelection.size() > index ? index : -1;
    }

    /**
     * Example: an 8-column grid is not below 5 but is below 10, giving MEDIUM icons.
     */
    public static SeatIconSize getSeatIconSize(final int columns) {
        if (columns < GRID_SIZE_SMALL) {
            // large grid
            return SeatIconSize.LARGE;
        } else if (columns < GRID_SIZE_MEDIUM) {
            // medium grid
            return SeatIconSize.MEDIUM;
        } else {
            return SeatIconSize.SMALL;
        }
    }

    /**
     * Example: 8 columns exceed 6 but not 10, giving font_size_more_6_columns; 10 columns give the
     * same.
     */
    public static int getSeatTextSize(final int columns) {
        if (columns > GRID_SIZE_SMALL_FONT) {
            return R.dimen.font_size_more_9_columns;
        } else if (columns > GRID_SIZE_MEDIUM_FONT) {
            return R.dimen.font_size_more_6_columns;
        }
        return R.dimen.font_size_less_7_columns;
    }

    public enum SeatIconSize {
        SMALL, MEDIUM, LARGE
    }

}
