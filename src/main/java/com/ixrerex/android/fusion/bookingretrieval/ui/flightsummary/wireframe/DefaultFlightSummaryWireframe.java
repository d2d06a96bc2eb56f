/*
 * Carries out flight summary navigation on the hosting activity: opening the passenger list or a
 * contact-us web view, going back, or finishing with a result code from the trip segments
 * presenter.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe;

import android.app.Activity;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.PassengerListActivity;
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.presenter.DefaultTripSegmentsPresenter;
import com.evrevex.android.fusion.UserBookingSelections;
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository;

public class DefaultFlightSummaryWireframe implements FlightSummaryWireframe {

    private final Activity activity;
    private ContactUsLinksRepository contactUsLinksRepository;
    /**
     * Passed unchanged to the contact-us web view.
     */
    private final boolean allowAjaxScripts;

    public DefaultFlightSummaryWireframe(Activity activity, ContactUsLinksRepository contactUsLinksRepository, boolean allowAjaxScripts) {
        this.activity = activity;
        this.contactUsLinksRepository = contactUsLinksRepository;
        this.allowAjaxScripts = allowAjaxScripts;
    }

    @Override
    public void navigateToPassengerList(UserBookingSelections selections) {
        PassengerListActivity.init(activity, selections);
    }

    @Override
    public void navigateBack() {
        activity.onBackPressed();
    }

    @Override
    public void finishWithCancelledBookingCode() {
        // The result is set before finish so the caller receives it; this code marks a cancelled
        // booking.
        activity.setResult(DefaultTripSegmentsPresenter.CI_RETURN_TO_TRIP_LIST_CANCELLED_BOOKING_RESULT_CODE);
        activity.finish();
    }

    @Override
    public void navigateToContactUs() {
        WebViewActivity.init(activity, contactUsLinksRepository.getContactUsLink(), allowAjaxScripts);
        // The web view is started first, then this activity finishes with the return-to-trip-list
        // code, so contact us opens on top while the trip list still gets its result.
        finishWithPendingResult();
    }

    @Override
    public void finishWithPendingResult() {
        activity.setResult(DefaultTripSegmentsPresenter.CI_RETURN_TO_TRIP_LIST_CODE);
        activity.finish();
    }
}
