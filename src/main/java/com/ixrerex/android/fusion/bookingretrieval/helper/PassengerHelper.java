/*
 * Passenger lookups and formatting for seat selection and booking screens: initials and display
 * names, list positions by passenger index, infant links through the accompanying-passenger index,
 * and a check that every passenger has a seat.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper;

import com.ixrerex.android.fusion.core.utils.StringUtils;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PassengerHelper {

    private PassengerHelper() {
    }

    /**
     * Takes the first character of each name, so an empty first or last name throws
     * StringIndexOutOfBoundsException.
     */
    public static String getInitials(final Passenger passenger) {
        return StringUtils.concat(
                false,
                Character.toString(passenger.getFirstName().charAt(0)),
                Character.toString(passenger.getLastName().charAt(0))
        );
    }

    /**
     * Returns the list position of the passenger with this index; when none matches it returns 0,
     * the same as a match at the first position.
     */
    public static int findPaxPosition(final List<Passenger> passengers, final int passengerIndex) {
        for (int index = 0; index < passengers.size(); index++) {
            if (passengers.get(index).getIndex() == passengerIndex) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Each passenger needs either a RESERVED seat among the outbound selections or any entry at
     * all among the inbound selections, whatever that seat's status; an empty passenger list
     * returns true.
     */
    public static boolean isAllPaxAllocated(
            final List<PassengerSeatSelection> outboundSelection,
            final List<PassengerSeatSelection> inboundSelection,
            final List<Passenger> lstPassenger) {
        for (Passenger pax : lstPassenger) {
            if (!isPaxReserved(pax, outboundSelection)
                    && !isContainedIn(pax, inboundSelection)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPaxReserved(Passenger pax,
                                         List<PassengerSeatSelection> list) {
        for (PassengerSeatSelection psl : list) {
            if (psl.getPassengerIndex().intValue() == pax.getIndex().intValue()) {
                for (Seat s : psl.getSeats()) {
                    if (s.getStatus() == SeatStatus.RESERVED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static boolean isContainedIn(Passenger pax,
                                         List<PassengerSeatSelection> list) {
        for (PassengerSeatSelection psl : list) {
            if (psl.getPassengerIndex().intValue() == pax.getIndex().intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the seat number mapped to this passenger, or null if there is none; HashMap order is
     * unspecified, so if the passenger holds several seats, which one is returned is not fixed.
     */
    public static String getPreselectedSeat(final Integer passengerIndex, final HashMap<String, Passenger> seatsAllocation) {
        for (final Map.Entry<String, Passenger> entry : seatsAllocation.entrySet()) {
            if (entry.getValue().getIndex().intValue() == passengerIndex.intValue()) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Both names are trimmed with an empty default and joined. Runs of two or more whitespace
     * characters are collapsed to one space, and the text is lowercased before it is capitalized.
     * Without a first name only the last name is used.
     */
    public static String buildPaxName(final Passenger passenger) {
        final String firstName = StringUtils.trimAndSetDefault(passenger.getFirstName(), "");
        final String lastName = StringUtils.trimAndSetDefault(passenger.getLastName(), "");
        if (!firstName.isEmpty()) {
            return StringUtils.capitalize(StringUtils.concat(firstName, lastName).replaceAll("\\s{2,}", " ").trim().toLowerCase());
        }
        return StringUtils.capitalize(lastName.replaceAll("\\s{2,}", " ").trim().toLowerCase());
    }

    /**
     * Returns the first passenger whose accompanying index equals the adult's index, or null.
     */
    public static Passenger getAssociatedInfantForAdult(final List<Passenger> passengers, final Passenger adultForAssociation) {
        for (Passenger infant : passengers) {
            if (adultForAssociation.getIndex().equals(infant.getAccompanyingPassengerIndex())) {
                return infant;
            }
        }
        return null;
    }

    /**
     * The null check keeps a missing accompanying index from being unboxed in the comparison.
     */
    public static boolean isWithInfant(List<Passenger> passengers, int passengerIndex) {
        for (Passenger passenger : passengers) {
            if (passenger.getAccompanyingPassengerIndex() != null
                    && passenger.getAccompanyingPassengerIndex() == passengerIndex) {
                return true;
            }
        }
        return false;
    }
}
