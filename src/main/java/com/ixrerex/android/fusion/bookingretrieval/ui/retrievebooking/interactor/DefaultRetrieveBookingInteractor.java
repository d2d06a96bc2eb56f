/*
 * Answers the booking-retrieval screen's questions by wrapping a booking service, the Android
 * connectivity service and a booking-status helper. Both lookups forward to the service's
 * findBookings with the final flag set to false and return its Observable unchanged, so any
 * threading or retries come from the caller. The delay and the agency-record-locator setting
 * passed at construction are only stored and handed back.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixrerex.boo.helper.BookingsHelper;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.flight.booking.BookingStatus;
import com.ixrerex.flight.booking.Bookings;

import rx.Observable;

public class DefaultRetrieveBookingInteractor implements RetrieveBookingInteractor {

    private RxBooService booService;
    private int delayMillis = 0;
    private Context context;

    private boolean allowAgencyRecordLocator;

    public DefaultRetrieveBookingInteractor(RxBooService booService,
                                            int delayMillis,
                                            Context context,
                                            boolean allowAgencyRecordLocator) {
        this.booService = booService;
        this.delayMillis = delayMillis;
        this.context = context;
        this.allowAgencyRecordLocator = allowAgencyRecordLocator;
    }

    public DefaultRetrieveBookingInteractor(RxBooService booService,
                                            Context context,
                                            boolean allowAgencyRecordLocator) {
        // Defaults the delay to 0, so getDelayMillis returns 0 for instances built this way.
        this(booService, 0, context, allowAgencyRecordLocator);
    }

    @Override
    public Observable<Bookings> retrieveBooking(String lastName, String recordLocator, String agentNumber, String airlineId, String membershipNumber) {
        // Arguments are reordered for the service: agent number first, then last name, record
        // locator, airline ID and membership number.
        return booService.findBookings(agentNumber, lastName, recordLocator, airlineId, membershipNumber, false);
    }

    @Override
    public Observable<Bookings> retrieveBooking(String lastName, String recordLocator, String membershipNumber) {
        // The third argument goes first to the service, ahead of last name and record locator.
        return booService.findBookings(membershipNumber, lastName, recordLocator, false);
    }

    @Override
    public long getDelayMillis() {
        return delayMillis;
    }

    @Override
    public boolean hasInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both yield false, and a
        // network that is still connecting counts as connected.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private BookingStatus getBookingStatus(Bookings bookings) {
        return BookingsHelper.getBookingStatus(bookings);
    }

    @Override
    public boolean isBookingCancelled(Bookings bookings) {
        BookingStatus bookingStatus = getBookingStatus(bookings);
        // Only the CANCELLED status returns true; the helper must return a non-null status or
        // equals throws.
        return bookingStatus.equals(BookingStatus.CANCELLED);
    }

    @Override
    public boolean allowAgencyRecordLocator() {
        return allowAgencyRecordLocator;
    }
}
