/*
 * Lifecycle and payment-status entry points the iDEAL screen calls on its presenter, including
 * handling the return from the bank redirect.
 */
package com.evrevex.android.payment.ui.idealpayment.core.presenter;

import androidx.annotation.Nullable;

public interface IdealPaymentPresenter {
    void onCreate();

    void onDestroy();

    void checkIdealCompletePaymentStatus();

    void onHandleIdealComplete(@Nullable String idealUrl);

    void refreshBookingStatus(boolean isSimplePending);

    void purchaseDetailsCall(String redirectResult);
}
