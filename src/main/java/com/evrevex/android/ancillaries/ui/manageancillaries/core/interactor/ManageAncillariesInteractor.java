/*
 * Defines what the ancillaries-management screen asks of its state holder. It covers the bookings
 * and selection being edited, seats sorted by charge status, payment totals, bag checks, flow
 * flags, screen tracking and committing the booking. The implementation keeps the seat lists and
 * the update flag in step with updateBookings, while setBooking merges a single booking without
 * recategorizing.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.core.interactor;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Charge;
import com.ixrerex.flight.booking.PassengerSeatSelection;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface ManageAncillariesInteractor {

    boolean hasReservedOrRequestedSeatAncillaries();

    boolean hasRestrictedLegTypeValue();

    Bookings getBookings();

    List<String> getLegIds();

    List<Integer> getPaxIndexes();

    List<PassengerSeatSelection> getFreeSeats();

    List<PassengerSeatSelection> getNotPaidPremiumSeats();

    /**
     * Returns only the premium seats already paid for; unpaid ones come from
     * getNotPaidPremiumSeats.
     */
    List<PassengerSeatSelection> getPremiumSeats();

    void updateBookings(Bookings newBookings);

    Charge getTotalCharge();

    boolean hasSomethingToPay();

    /**
     * Stays true once the bookings have changed or been restored from saved state.
     */
    boolean wasBookingUpdated();

    BagsEnableConfiguration getBagsEnableConfiguration();

    BagAncillaryConfiguration getBagAncillaryConfiguration();

    ArrayList<Ancillary> getAncillaryConfigurationList();

    void setBagAncilalryConfiguration(ArrayList<Ancillary> ancillaryConfigurationList);

    boolean wereAncillariesModified();

    HashMap<String, HashMap<Integer, String>> getMapOfPreAssignedSeats();

    boolean havePassengersSsr();

    Observable<BookingResult> commitBooking();

    /**
     * Unlike updateBookings, this merge leaves the seat categories and the update flag as they
     * are.
     */
    void setBooking(Booking mergedBookings);

    /**
     * Makes the current ancillaries the new baseline for wereAncillariesModified.
     */
    void updateInitialAncillaries();

    boolean bagsHasBeenAdded();

    boolean hasPurchasedBags();

    boolean isManageBookingFlow();

    boolean isChsFlow();

    boolean isArBagsFlow();

    boolean isForceSeatSelection();

    boolean areAllSeatsSelected();

    boolean isFlightWithLayover();

    boolean areLegsWithSameFlight();

    void trackScreen();
}
