/*
 * Declares the queries and commands that the baggage summary presenter uses for bag data and
 * rules. Loading the ancillary configuration and saving the booking return Rx Observables.
 * Per-passenger calls add or remove bags and report limits, guarantees and prices. Further methods
 * expose weight lists, totals, currencies, airports and flags for the flow that opened the screen.
 * The setters store booking and configuration state on the implementation, where later queries can
 * use it.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.interactor;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.ixrerex.flight.configurations.ancillary.AncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.network.fbs.AncillaryConfigurationResult;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;

import java.math.BigDecimal;
import java.util.List;

import rx.Observable;

public interface BagsSummaryInteractor {

    Observable<AncillaryConfigurationResult> getAncillaryConfiguration();

    BagAncillaryConfiguration getBagAncillaryConfiguration();

    Observable<BookingResult> updateBooking();

    /**
     * Emits the resulting Booking through an Observable instead of returning it directly;
     * passengerIndex selects the passenger whose selection changes.
     */
    Observable<Booking> addCabinBagToPassengerSelection(int passengerIndex);

    Observable<Booking> removeCabinBagToPassengerSelection(int passengerIndex);

    Observable<Booking> removeUnpaidCheckedBags(int passengerIndex);

    boolean isMaxBagsForAllPassengers();

    /**
     * Returns a boxed Boolean, unlike the neighbouring checks; isCabinBag chooses whether the
     * cabin-bag limit or the checked-bag limit is tested.
     */
    Boolean isMaxLimitOfBagsReached(int passengerIndex, boolean isCabinBag);

    boolean isCabinBagGuaranteedForThisSegmentBasedOnFareType();

    boolean isCabinBagRequestedForPassenger(int passengerIndex);

    boolean isCabinBagGuaranteedForPassenger(int passengerIndex);

    boolean isPaidCabinBagEnabled();

    boolean isAnyRequestedBagsAdded();

    boolean isCabinBagAvailableForAllPassengers();

    String getCabinBagTenantCode();

    void setListOfAncillariesFromConfiguration(AncillaryConfiguration ancillaryConfiguration);

    /**
     * Returns the configuration-model Ancillary type imported above, not the booking-model
     * Ancillary used by the bag list methods further down.
     */
    List<Ancillary> getAncillaryList();

    List<String> getInitialAncillaries();

    int getCabinBagAvailability();

    Ancillary getCabinBagAncillaryConfig();

    void removeRequestedCabinBags();

    List<String> getCarryOnWeightList();

    List<String> getCheckedWeightList();

    Bookings getBookings();

    void setBooking(Booking booking);

    void setBookings(Bookings bookings);

    void removeAllRequestedBagAncillary();

    List<Passenger> getNonInfantPassengers();

    String getCurrencyForRequestedCabinBag();

    BigDecimal getPriceForRequestedCabinBag(int passengerIndex);

    /**
     * Uses the fully qualified booking-model Ancillary to avoid clashing with the configuration
     * Ancillary import; the configuration argument is passed in explicitly.
     */
    List<com.ixrerex.flight.booking.Ancillary> getPurchasedBags(int passengerIndex, BagAncillaryConfiguration bagAncillaryConfiguration);

    List<com.ixrerex.flight.booking.Ancillary> getNotPurchasedBags(int passengerIndex, BagAncillaryConfiguration bagAncillaryConfiguration);

    List<com.ixrerex.flight.booking.Ancillary> getFreeAllocationBags(int passengerIndex);

    List<com.ixrerex.flight.booking.Ancillary> getCarryOnBags(int passengerIndex);

    List<String> getPaidCabinBagIncludedFareClasses();

    List<Integer> getPassengerIndexes();

    List<String> getLegIds();

    boolean isStartedFromExtrasScreen();

    BigDecimal getTotalCabinBagsPrice();

    BigDecimal getTotalBagsPrice();

    int getNumberOfUnitsCount(List<com.ixrerex.flight.booking.Ancillary> ancillaryList);

    boolean isChsFlow();

    boolean isArBagFlow();

    boolean isManageBookingFlow();

    boolean hasCabinBagSelectionError();

    String getSegmentDestinationAirportName();

    String getSegmentOriginAirportName();

    String getBagsAncillaryModelType();

    boolean shouldDeductPriceForBoughtBag();

    String getCurrency();
}
