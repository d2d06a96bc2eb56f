/*
 * Navigation contract for the flight summary screen, which adds passenger list, back and
 * cancelled-booking exits to those of the pending-payment wireframe.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe;

import com.ixrerex.android.fusion.bookingretrieval.ui.base.PendingPaymentWireFrame;
import com.evrevex.android.fusion.UserBookingSelections;

public interface FlightSummaryWireframe extends PendingPaymentWireFrame {

    void navigateToPassengerList(UserBookingSelections selections);

    void navigateBack();

    void finishWithCancelledBookingCode();
}
