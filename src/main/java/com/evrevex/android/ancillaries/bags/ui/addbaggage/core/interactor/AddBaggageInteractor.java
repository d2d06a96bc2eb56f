/*
 * Declares what the add-baggage screen needs: reading bookings, the passenger, legs and bag
 * configuration, and changing that passenger's requested bags. In the implementation, the update
 * and remove calls change the Bookings object that getBookings returns.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.core.interactor;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.Passenger;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;

import java.util.List;

public interface AddBaggageInteractor {
    Bookings getBookings();

    List<String> getLegIds();

    Passenger getPassenger();

    List<String> getCheckedWeightsList();

    boolean isBagsByWeight();

    /**
     * The weight string and the flag are handed together to the limit check.
     */
    boolean isMaxWeightPerBagReached(String weight, boolean isCheckedIn);

    boolean isBookingUpdatedWithRequestedAncillary();

    String getMaxBagValue();

    String getCodeForAlreadyBoughtBag();

    void removeRequestedAncillariesFromBooking();

    void updatePassenerSelectionsInBooking(Ancillary ancillary);

    List<Ancillary> getAncillariesConfiguration();

    void setBooking(Booking booking);

    BagAncillaryConfiguration getBagAncillaryConfigsForTenant();

    void saveBookingState();

    String getBagAncillaryModelType();

    boolean shouldDeductPriceForBoughtBag();

    /**
     * Returns booking-side ancillaries rather than configuration entries, which is why the type is
     * written in full.
     */
    List<com.ixrerex.flight.booking.Ancillary> getUnpaidBagsToPrepopulate();

    Ancillary getRequestedBag();

    Ancillary getCabinBagConfiguration();

    String getCabinBagTenantCode();

    Ancillary getPreviouslyPurchasedBag();
}
