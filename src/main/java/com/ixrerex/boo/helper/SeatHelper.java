/*
 * Static helpers for seat selection: keeping one PassengerSeatSelection per passenger index,
 * placing a seat request into a selection, testing seat-map seats for availability, infant
 * restriction and charges, and finding a passenger without a selection or a passenger's reserved
 * seat. Two Seat types are in play: the booking Seat, with a SeatStatus, held in selections, and
 * the seat-map Seat, with occupation status, characteristics and charges, written with its full
 * name. Passenger indices are compared by value.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;
import com.ixrerex.flight.configurations.ancillary.Charge;
import com.ixrerex.flight.configurations.seatmaps.OccupationStatus;
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SeatHelper {

    private SeatHelper() {
    }

    /**
     * Replaces the first selection with the same passenger index in place, otherwise appends, so
     * the list keeps one entry per index; comparing intValue matches equal values held in
     * different Integer objects.
     */
    public static void addPassengerSeatSelectionToList(final List<PassengerSeatSelection> passengerSeatSelections,
                                                       final PassengerSeatSelection passengerSeatSelection) {
        for (int i = 0; i < passengerSeatSelections.size(); i++) {
            if (passengerSeatSelections.get(i).getPassengerIndex().intValue() ==
                    passengerSeatSelection.getPassengerIndex().intValue()) {
                passengerSeatSelections.set(i, passengerSeatSelection);
                return;
            }
        }
        passengerSeatSelections.add(passengerSeatSelection);
    }

    /**
     * Needs a non-null set, unlike seatContainsChargeableCharacteristic, which accepts null.
     */
    public static boolean isInfantForbidden(final Set<SeatCharacteristic> seatCharacteristics) {
        return seatCharacteristics.contains(SeatCharacteristic.SEAT_NOT_ALLOWED_FOR_INFANT);
    }

    /**
     * Both AVAILABLE and CHARGEABLE count as free to select; any other status, or null, gives
     * false.
     */
    public static boolean isSeatAvailable(final OccupationStatus seatOccupationStatus) {
        return seatOccupationStatus == OccupationStatus.AVAILABLE
                || seatOccupationStatus == OccupationStatus.CHARGEABLE;
    }

    private static boolean isSeatRequested(final PassengerSeatSelection passengerSeatSelection) {
        for (int i = 0; i < passengerSeatSelection.getSeats().size(); i++) {
            if (passengerSeatSelection.getSeats().get(i).getStatus() == SeatStatus.REQUESTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps at most one REQUESTED seat: an existing one is overwritten, otherwise the seat is
     * appended. Seats with other statuses are left alone.
     */
    public static void setSeatRequest(final PassengerSeatSelection passengerSeatSelection, final Seat seat) {
        if (isSeatRequested(passengerSeatSelection)) {
            replaceSeats(passengerSeatSelection, seat);
        } else {
            passengerSeatSelection.getSeats().add(seat);
        }
    }

    private static void replaceSeats(final PassengerSeatSelection passengerSeatSelection, final Seat seat) {
        for (int i = 0; i < passengerSeatSelection.getSeats().size(); i++) {
            if (passengerSeatSelection.getSeats().get(i).getStatus() == SeatStatus.REQUESTED) {
                passengerSeatSelection.getSeats().set(i, seat);
                return;
            }
        }
    }

    /**
     * Returns the position in the passengers list, not the passenger's own index, of the first
     * passenger with no selection on the leg, or -1 if all have one. E.g. passengers with indices
     * [1, 2, 3] and selections for 1 and 3 give 1.
     */
    public static int getFirstNotSelectedPax(final List<Passenger> passengers, final LegSummary leg) {
        final List<PassengerSeatSelection> selectedList = leg.getPassengerSeatSelections();
        final List<Boolean> paxSeatBooleanList = new ArrayList<>();

        for (int i = 0; i < passengers.size(); i++) {
            paxSeatBooleanList.add(false);
            for (PassengerSeatSelection selection : selectedList) {
                if (selection.getPassengerIndex().intValue() == passengers.get(i).getIndex().intValue()) {
                    paxSeatBooleanList.set(i, true);
                }
            }
        }
        for (int i = 0; i < paxSeatBooleanList.size(); i++) {
            if (paxSeatBooleanList.get(i) == false) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A seat is chargeable when it has CHARGEABLE status or a CHARGEABLE characteristic, and also
     * a positive charge; e.g. a CHARGEABLE seat whose only charge is 0.0 gives false.
     */
    public static boolean isSeatChargeable(final com.ixrerex.flight.configurations.seatmaps.Seat seat) {
        return (seat.getStatus() == OccupationStatus.CHARGEABLE || seatContainsChargeableCharacteristic(seat.getSeatCharacteristics()))
                && isSeatWithCharges(seat.getCharges());
    }

    private static boolean seatContainsChargeableCharacteristic(final Set<SeatCharacteristic> seatCharacteristics) {
        if (seatCharacteristics == null) {
            return false;
        }
        return seatCharacteristics.contains(SeatCharacteristic.CHARGEABLE);
    }

    private static boolean isSeatWithCharges(final List<Charge> charges) {
        if (charges == null) {
            return false;
        }
        for (Charge charge : charges) {
            // Charges with a null amount are skipped.
            if (charge.getAmount() != null && charge.getAmount().doubleValue() > 0.0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the number of the last RESERVED seat found across all selections for this passenger
     * index, or null if none; Integer.equals means a null passengerIndex matches nothing.
     */
    public static String getReservedSeat(final List<PassengerSeatSelection> passengerSeatSelections,
                                         final Integer passengerIndex) {
        String reservedSeatNumber = null;

        for (PassengerSeatSelection passengerSeatSelection : passengerSeatSelections) {
            if (passengerSeatSelection.getPassengerIndex().equals(passengerIndex)) {
                for (Seat seat : passengerSeatSelection.getSeats()) {
                    if (seat.getStatus() == SeatStatus.RESERVED) {
                        reservedSeatNumber = seat.getNumber();
                    }
                }
            }
        }

        return reservedSeatNumber;
    }
}
