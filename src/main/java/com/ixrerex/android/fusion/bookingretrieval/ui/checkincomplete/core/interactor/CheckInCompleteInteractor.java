/*
 * Declares the data operations of the check-in-complete screen, each returned as an RxJava 1
 * Observable. They cover retrieving a booking, checking in the chosen passengers and legs,
 * committing a booking and fetching boarding passes. It also declares two plain helpers, one for a
 * fixed delay and one for formatting an app version string.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.CheckIn;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;
import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.passbook.model.PassbookRequest;

import java.util.List;

import rx.Observable;

public interface CheckInCompleteInteractor {

    Observable<BookingResult> commitBooking(final Bookings bookings);

    long getDelayMillis();

    String getFormattedAppVersion(final String appVersion);

    Observable<Bookings> retrieveBooking(final String referenceNumber,
                                         final String lastName);

    Observable<CheckIn> checkIn(final UserBookingSelections bookingsSelection);

    Observable<List<AndroidBoardingPass>> getBoardingPasses(
            PassbookRequest passbookRequest);
}
