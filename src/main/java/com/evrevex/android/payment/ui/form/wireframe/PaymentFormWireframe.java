/*
 * Declares the navigation a payment form can ask for: finishing with bookings, opening terms,
 * redirecting to ThreeDSOne and going back. These sit on top of the actions inherited from
 * PendingPaymentWireFrame.
 */
package com.evrevex.android.payment.ui.form.wireframe;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.evrevex.android.payment.ui.common.base.PendingPaymentWireFrame;

public interface PaymentFormWireframe  extends PendingPaymentWireFrame {

    void finishPayment(Bookings bookings, boolean hasFooters, boolean partiallyCompleted);

    void navigateToTermsAndConditions(String termsAndConditionsUrl);

    void redirectToThreeDSOneWebScreen(PurchaseAuthentication purchaseAuthentication, String paymentId);

    void back();
}
