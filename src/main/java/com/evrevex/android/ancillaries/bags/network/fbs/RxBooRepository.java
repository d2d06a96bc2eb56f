/*
 * Booking calls the bag flow needs, each returning an Observable of a result wrapper; the default
 * implementation reports failures inside that wrapper.
 */
package com.evrevex.android.ancillaries.bags.network.fbs;

import com.ixrerex.flight.booking.Booking;

import java.util.List;

import rx.Observable;

public interface RxBooRepository {

    Observable<BookingResult> updateBooking(boolean isManageBookingFlow, Booking booking);
    Observable<AncillaryConfigurationResult> getAncillaryConfiguration(List<String> legIds, String pnr, String fareClass, String cabinClass, boolean manageBookingFlowEnabled);
}
