/*
 * Starts the payment screen for a booking. startPaymentFlow first drops "ideal" from the caller's
 * option list when no supported Chrome version is installed, then picks a screen from the options
 * that remain. Two or more options open a selection screen, a single card or iDEAL option opens
 * that payment screen, and any other list opens nothing. The booking, flow flags, ancillary
 * configs and remaining options travel as Intent extras. The request code is the caller's for the
 * selection screen, or a fixed card or iDEAL code for a single-option screen.
 */
package com.evrevex.android.payment;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.payment.ui.form.PaymentFormActivity;
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;
import com.evrevex.android.payment.utils.ChromeCustomTabUtils;

import java.util.ArrayList;

public class PaymentLibrary {

    public static void startPaymentFlow(Activity activityContext, int requestCode,
                                        @NonNull Bookings bookings, boolean isManageBookingFlow, boolean isCHSFlow,
                                        ArrayList<Ancillary> listOfSupportedAncillaryConfig,
                                        ArrayList<String> listOfSupportedPaymentOptions,
                                        boolean isBaggageAdded) {
        // Runs first and edits the caller's list in place, so the screen choice and the
        // EXTRA_LIST_OF_SUPPORTED_PAYMENT_OPTIONS extra both see the filtered list. Example:
        // ["card","ideal"] without a supported Chrome becomes ["card"], which opens
        // PaymentFormActivity.
        removeIDEALPaymentFromOptionsListIfItsNotSupported(listOfSupportedPaymentOptions, activityContext);
        Class<?> classToDisplay = getActivityClassToDisplay(listOfSupportedPaymentOptions);
        // Null when the list is null or empty, or holds one unrecognized option; the method then
        // returns without starting anything or reporting it.
        if (classToDisplay != null) {
            Intent intent = new Intent(activityContext, classToDisplay);
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings);
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW", isManageBookingFlow);
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_CHS_FLOW", isCHSFlow);
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG", listOfSupportedAncillaryConfig);
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_PAYMENT_OPTIONS", listOfSupportedPaymentOptions);
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW", isBaggageAdded);
            // Only a single card or ideal option reaches the second branch, so the fixed code
            // matches the screen that opens.
            activityContext.startActivityForResult(intent,
                    classToDisplay == PaymentSelectActivity.class ? requestCode :
                            getActivityPaymentOptionRequestCode(listOfSupportedPaymentOptions));
        }
    }

    private static Class<?> getActivityClassToDisplay(ArrayList<String> listOfSupportedPaymentOptions) {
        Class<?> classToStart = null;
        // Two or more entries open the selection screen whatever they contain.
        if (listOfSupportedPaymentOptions != null && !listOfSupportedPaymentOptions.isEmpty() && listOfSupportedPaymentOptions.size() > 1) {
            classToStart = PaymentSelectActivity.class;
        } else if (listOfSupportedPaymentOptions != null && !listOfSupportedPaymentOptions.isEmpty()) {
            String paymentOption = listOfSupportedPaymentOptions.get(0);
            if ("card".equalsIgnoreCase(paymentOption)) {
                classToStart = PaymentFormActivity.class;
            } else if ("ideal".equalsIgnoreCase(paymentOption)) {
                classToStart = IdealPaymentActivity.class;
            }
        }
        return classToStart;
    }

    // 101 for card payment, 102 for iDEAL payment
    private static int getActivityPaymentOptionRequestCode(ArrayList<String> listOfSupportedPaymentOptions) {
        // Card is the fallback for a null list, a size other than one, or an unrecognized option.
        int code = PaymentSelectActivity.CARD_PAYMENT_REQUEST_CODE;
        if (listOfSupportedPaymentOptions != null && listOfSupportedPaymentOptions.size() == 1) {
            String paymentOption = listOfSupportedPaymentOptions.get(0);
            if ("card".equalsIgnoreCase(paymentOption)) {
                code = PaymentSelectActivity.CARD_PAYMENT_REQUEST_CODE;
            } else if ("ideal".equalsIgnoreCase(paymentOption)) {
                code = PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE;
            }
        }
        return code;
    }

    private static void removeIDEALPaymentFromOptionsListIfItsNotSupported(ArrayList<String> listOfSupportedPaymentOptions,
                                                                           Activity context) {
        // Checked on every call, even when the list is null or empty and nothing would be removed.
        boolean isSupportedChromeVersionInstalled = ChromeCustomTabUtils.INSTANCE.hasSupportedChromeVersionInstalled(context.getPackageManager());
        if (!isSupportedChromeVersionInstalled
                && listOfSupportedPaymentOptions != null && !listOfSupportedPaymentOptions.isEmpty()) {
            // This removes "ideal" in any case.
            listOfSupportedPaymentOptions.removeIf("ideal"::equalsIgnoreCase);
        }
    }
}
