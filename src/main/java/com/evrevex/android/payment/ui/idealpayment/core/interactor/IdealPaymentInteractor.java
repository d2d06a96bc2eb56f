/*
 * Lists what the iDEAL presenter needs from its data side: the held bookings and the flags the
 * screen was started with, two purchase calls that differ only in whether a version is sent,
 * replacement of the first booking after a result, and a connectivity check.
 */
package com.evrevex.android.payment.ui.idealpayment.core.interactor;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.payment.model.Bank;
import com.evrevex.android.payment.network.boo.BookingResult;

import java.util.ArrayList;

import rx.Observable;

public interface IdealPaymentInteractor {

    Bookings getBookings();

    Observable<BookingResult> purchaseFirstBooking(Bank bank, String version);

    Observable<BookingResult> purchaseFirstBooking(Bank bank);

    void updateBookingsWithResult(Booking booking);

    boolean hasInternetConnection();

    boolean isManageBookingFlow();

    boolean isChsFlow();

    ArrayList<Ancillary> getAncillaryConfigurationList();

    boolean isPaymentProcessedThroughArBagScanFlow();
}
