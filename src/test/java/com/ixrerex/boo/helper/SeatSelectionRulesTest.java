/*
 * Checks seat helpers on their own, with no network. LegHelper builds one-seat selections from a
 * seat letter, row and passenger index, where 'C', 14 gives seat number "14C". It merges new
 * selections into a leg and looks them up by passenger. SeatHelper sets a seat request, and
 * PassengerHelper decides whether every passenger holds an allocated seat.
 */
package com.ixrerex.boo.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.booking.Seat;
import com.ixrerex.flight.booking.SeatStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The seat-selection rules the booking's seat job rests on. */
public class SeatSelectionRulesTest {

    @Test
    public void newSeatReplacesThePendingRequestAndOtherPassengersAreAppended() {
        LegSummary leg = new LegSummary();
        PassengerSeatSelection first = LegHelper.createPassengerSeatSelection('A', 12, 0);
        // A mutable list is needed because merging appends selections for passengers that are not
        // yet on the leg.
        leg.setPassengerSeatSelections(new ArrayList<>(Collections.singletonList(first)));

        // Passenger 0 already holds 12A; 14C for passenger 0 replaces that seat inside the
        // existing selection, and 14D for passenger 1 is appended, so the leg ends with two
        // selections.
        LegHelper.addPassengerSeatSelections(leg, Arrays.asList(
                LegHelper.createPassengerSeatSelection('C', 14, 0),
                LegHelper.createPassengerSeatSelection('D', 14, 1)));

        assertEquals(2, leg.getPassengerSeatSelections().size());
        assertEquals(1, first.getSeats().size());
        assertEquals("14C", first.getSeats().get(0).getNumber());
        assertEquals("14D", LegHelper.getPassengerSeatSelection(leg, 1).getSeats().get(0).getNumber());
    }

    @Test
    public void legWithoutSelectionsHasNoSeatForAPassenger() {
        LegSummary leg = new LegSummary();
        // With no selection list at all, the lookup answers null instead of throwing.
        leg.setPassengerSeatSelections(null);

        assertNull(LegHelper.getPassengerSeatSelection(leg, 0));
    }

    @Test
    public void onlyReservedOrRequestedSeatsCountAsAllocated() {
        Passenger passenger = new Passenger();
        passenger.setIndex(0);
        Seat removed = new Seat();
        removed.setStatus(SeatStatus.REMOVED);
        PassengerSeatSelection onBooking = new PassengerSeatSelection();
        onBooking.setPassengerIndex(0);
        // Passenger 0's only seat has status REMOVED, so that passenger does not count as
        // allocated.
        onBooking.setSeats(new ArrayList<>(Collections.singletonList(removed)));

        assertFalse(PassengerHelper.isAllPaxAllocated(Collections.singletonList(onBooking),
                Collections.emptyList(), Collections.singletonList(passenger)));

        // A request for 3B set on the same selection is enough for passenger 0 to count as
        // allocated.
        SeatHelper.setSeatRequest(onBooking, LegHelper.createPassengerSeatSelection('B', 3, 0).getSeats().get(0));
        assertTrue(PassengerHelper.isAllPaxAllocated(Collections.singletonList(onBooking),
                Collections.emptyList(), Collections.singletonList(passenger)));
    }
}
