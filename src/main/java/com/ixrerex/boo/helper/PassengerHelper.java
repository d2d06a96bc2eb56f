/*
 * Answers passenger questions for seat selection: initials, whether each passenger has a seat,
 * which infant travels with an adult, and whether a selection's seat is reserved. Passengers and
 * seat selections are linked by comparing their passenger index values.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.boo.helper.utils.StringUtils;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.PassengerType;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;

import java.util.List;

public final class PassengerHelper {

    private PassengerHelper() {
    }

    /**
     * Takes the first character of each name; for example, Ann Lee gives "A" and "L", which are
     * joined by StringUtils.concat. An empty name throws StringIndexOutOfBoundsException.
     */
    public static String getInitials(Passenger passenger) {
        String firstNameInitial = Character.toString(passenger.getFirstName().charAt(0));
        String lastNameInitial = Character.toString(passenger.getLastName().charAt(0));

        return StringUtils.concat(false, firstNameInitial, lastNameInitial);
    }

    /**
     * A passenger counts as allocated when the booking already holds a reserved or requested seat
     * for them, or when any pending selection carries their index, with or without seats. An empty
     * passenger list gives true.
     */
    public static boolean isAllPaxAllocated(List<PassengerSeatSelection> passengerSeatReservationsOnBooking,
                                            List<PassengerSeatSelection> passengerSeatSelections,
                                            List<Passenger> passengers) {
        for (Passenger passenger : passengers) {
            if (!hasPassengerReservedSeat(passenger, passengerSeatReservationsOnBooking)
                    && !isPassengerInPassengerSeatSelections(passenger, passengerSeatSelections)) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasPassengerReservedSeat(Passenger passenger, List<PassengerSeatSelection> seatSelections) {
        for (PassengerSeatSelection selection : seatSelections) {
            if (selection.getPassengerIndex().intValue() == passenger.getIndex().intValue()) {
                // For the purpose of this flag, we do not distinguish between a passenger who has reserved
                // and a passenger who has requested seats - either of these cases should result in
                // "all passengers allocated" to be true
                for (Seat seat : selection.getSeats()) {
                    if (seat.getStatus() == SeatStatus.RESERVED || seat.getStatus() == SeatStatus.REQUESTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isPassengerInPassengerSeatSelections(Passenger passenger,
                                                         List<PassengerSeatSelection> seatSelections) {
        for (PassengerSeatSelection selection : seatSelections) {
            if (selection.getPassengerIndex().intValue() == passenger.getIndex().intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first passenger whose accompanying index equals the adult's index, or null if
     * none does. The selected passenger's index must not be null.
     */
    public static Passenger getAssociatedInfantForAdult(List<Passenger> unSelectedPassengers, Passenger selectedPax) {
        Passenger passenger = null;

        for (Passenger pax : unSelectedPassengers) {
            if (selectedPax.getIndex().equals(pax.getAccompanyingPassengerIndex())) {
                passenger = pax;
                break;
            }
        }

        return passenger;
    }

    /**
     * Works in two passes. First, a passenger at that index who is not ADULT ends the check with
     * false. Then the result is true if anyone names that index as their accompanying passenger;
     * for example, adult 0 plus an infant accompanying 0 gives true.
     */
    public static boolean isWithInfant(List<Passenger> passengers, int passengerIndex) {
        for (Passenger passenger : passengers) {
            if (passenger.getIndex() == passengerIndex && passenger.getType() != PassengerType.ADULT) {
                return false;
            }
        }

        for (Passenger passenger : passengers) {
            if (passenger.getAccompanyingPassengerIndex() != null && passenger.getAccompanyingPassengerIndex() == passengerIndex) {
                return true;
            }
        }

        return false;
    }

    public static boolean isSeatStatusReserved(PassengerSeatSelection selectedSeat) {
        // Looks only at the first seat, so an empty seats list throws IndexOutOfBoundsException.
        Seat seat = selectedSeat.getSeats().get(0);
        return SeatStatus.RESERVED == seat.getStatus();
    }
}
