/*
 * Implements the interactor by forwarding network work to RxBooService and RxPassbookService. It
 * adds only small local steps: it narrows bookings to the user's selection before check-in, fixes
 * the search type for retrieval, picks the first result to commit and trims version strings.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.core.interactor;

import com.ixrerex.android.fusion.bookingretrieval.helper.BookingsHelper;
import com.ixrerex.android.fusion.bookingretrieval.passbook.RxPassbookService;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.CheckIn;
import com.evrevex.android.ancillaries.bags.network.fbs.BookingResult;
import com.evrevex.android.boardingpass.model.AndroidBoardingPass;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.passbook.model.PassbookRequest;

import java.util.List;

import rx.Observable;

public class DefaultCheckInCompleteInteractor implements CheckInCompleteInteractor {

    private static final String REFERENCE_PARAM = "pnr";
    private static final String PROPERTY_SIGNATURE = "signature";

    private static final long SHOW_MY_TRIPS_DELAY_MILLISECONDS = 2000;

    private RxBooService booService;
    private RxPassbookService passbookService;

    public DefaultCheckInCompleteInteractor(final RxBooService booService,
                                            final RxPassbookService passbookService) {
        this.booService = booService;
        this.passbookService = passbookService;
    }

    @Override
    public Observable<CheckIn> checkIn(final UserBookingSelections bookingsSelection) {

        // Builds a reduced Bookings that holds only the selected leg ids and passenger indexes, so
        // the check-in request covers just that selection.
        final Bookings bookings = BookingsHelper.getBookingsWithSelectedPaxAndLegs(bookingsSelection.getBookings(),
                bookingsSelection.getLegIds(), bookingsSelection.getPaxIndexes());

        return booService.checkIn(bookings);
    }

    @Override
    public Observable<Bookings> retrieveBooking(final String referenceNumber,
                                                final String lastName) {
        // Always searches by the "pnr" reference type, and the final flag is always false.
        return booService.findBookings(REFERENCE_PARAM, referenceNumber, lastName, false);
    }

    @Override
    public Observable<List<AndroidBoardingPass>> getBoardingPasses(
            final PassbookRequest passbookRequest) {
        return passbookService.getBoardingPasses(passbookRequest);
    }

    @Override
    public String getFormattedAppVersion(final String appVersion) {
        // Keeps the text before the first '(' and trims it, so "4.2.0 (1234)" gives "4.2.0". A
        // string with no '(' is returned unchanged, and a null string throws a
        // NullPointerException.
        int parenthesisIndex = appVersion.indexOf('(');

        return parenthesisIndex != -1
                ? appVersion.substring(0, parenthesisIndex).trim()
                : appVersion;
    }

    @Override
    public Observable<BookingResult> commitBooking(final Bookings bookings) {
        // Only the first result is committed, so results must not be empty or get(0) throws. When
        // the "signature" property is absent, null is passed on.
        return booService.commitBooking(
                bookings.getResults().get(0).getPnr(),
                bookings.getResults().get(0).getProperties().get(PROPERTY_SIGNATURE));
    }

    /**
     * Returns the fixed value of 2000 ms.
     */
    @Override
    public long getDelayMillis() {
        return SHOW_MY_TRIPS_DELAY_MILLISECONDS;
    }
}
