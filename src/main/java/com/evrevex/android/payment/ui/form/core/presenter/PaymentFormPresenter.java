/*
 * Declares the actions a payment form's view layer sends to its presenter: start and teardown, the
 * camera card-scan button and permission results, filling in a scanned card, refreshing booking
 * status, and authenticating a purchase.
 */
package com.evrevex.android.payment.ui.form.core.presenter;

import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.evrevex.android.payment.model.CreditCard;

public interface PaymentFormPresenter {

    void onCreate();

    void onCameraButtonClicked();

    void onCameraPermissionGranted();

    void onCameraPermissionDenied();

    void onFinishCreditCardScan();

    void onDestroy();

    void updateViewWithCCInfo(CreditCard card);

    void refreshBookingStatus();

    void authenticatePaymentWithReceivedAuthDetails(PurchaseAuthentication purchaseAuthentication);
}
