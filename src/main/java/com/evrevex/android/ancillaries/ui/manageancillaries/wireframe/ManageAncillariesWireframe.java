/*
 * Declares the navigation actions the manage-ancillaries screen can request, from launching seat,
 * bag, payment and contact-us flows to closing with a result. DefaultManageAncillariesWireframe
 * implements it, and its nested FinishBookingFlowCallback is the listener type that both sub-flow
 * methods take.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.wireframe;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.BagsLibrary;
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagAncillaryConfigurationCallback;
import com.evrevex.android.seatmaps.SeatMapLibrary;

import java.util.ArrayList;
import java.util.List;

public interface ManageAncillariesWireframe {
    /**
     * All three arguments must be non-null.
     */
    void skip(@NonNull Bookings bookings, @NonNull List<String> legIds, @NonNull List<Integer> paxIndex);

    void startSeatMapFlow(SeatMapLibrary.InitParams seatMapParams, DefaultManageAncillariesWireframe.FinishBookingFlowCallback finishBookingFlowCallback);

    void startBaggageFlow(BagsLibrary.InitParams initParams, DefaultManageAncillariesWireframe.FinishBookingFlowCallback finishBookingFlowCallback,
                          BagAncillaryConfigurationCallback bagAncillaryConfigurationCallback);

    void backWithResult(Bookings bookings);

    void backToLeaveMmb();

    void continueFlow(Bookings bookings, List<String> legIds, List<Integer> paxIndex, boolean continueImmediately);

    void startPaymentFlow(boolean allowChangePaidSeats,
                          boolean manageBookingFlow,
                          Bookings bookings,
                          List<String> legIds,
                          List<Integer> paxIndexes,
                          ArrayList<Ancillary> ancillaries,
                          ArrayList<String> beds,
                          boolean continueImmediately);

    /**
     * Closes the screen with the pending-result outcome, unlike the two navigateBack methods,
     * which report success.
     */
    void finishWithPendingResult();

    /**
     * Differs from startContactUs: the implementation reports the request and closes the screen
     * rather than opening a web page.
     */
    void navigateToContactUs();

    void startContactUs();

    void navigateBackToTripDetailsAfterSuccessfulPayment();

    void navigateBackToTripDetailsAfterSuccessfulSelection();
}
