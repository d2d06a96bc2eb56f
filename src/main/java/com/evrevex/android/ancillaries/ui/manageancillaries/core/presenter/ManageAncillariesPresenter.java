/*
 * Lists the calls a host screen makes into the manage-ancillaries presenter: lifecycle hooks,
 * payment success and signature updates, payment-option loading, and the navigation requests that
 * end the screen.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.utils.PaymentOptionsLoadSource;

public interface ManageAncillariesPresenter {

    void onCreate();

    void onBackPressed();

    void onDestroy();

    void onStart();

    void onPaymentWithSuccess(Bookings paymentBookings);

    void finishWithPendingResult();

    void navigateToContactUs();

    void updateSignature(String signature);

    void getSupportedPaymentOptions(PaymentOptionsLoadSource paymentOptionsLoadSource);

    void navigateBackToTripDetailsAfterSuccessfulPayment();

    void leaveManageAncillaryDuringMmbFlowWithNoResult();
}
