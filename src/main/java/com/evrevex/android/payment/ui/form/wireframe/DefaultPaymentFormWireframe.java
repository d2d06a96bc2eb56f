/*
 * Turns payment form outcomes into Android navigation on the one Activity it holds. It can finish
 * that activity with a result code for the caller, open a browser screen, or start
 * ThreeDSOneWebActivity. The finishing methods set a result before calling finish, so the code
 * reaches whoever launched the activity. The ThreeDSOne screen is started for result, so its reply
 * comes back to the same activity under Constants.THREE_DS_ONE_SECURE_REQUEST_CODE.
 */
package com.evrevex.android.payment.ui.form.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;
import com.evrevex.android.payment.ui.psdtwo.threedsone.ThreeDSOneWebActivity;
import com.evrevex.android.payment.utils.Constants;

public class DefaultPaymentFormWireframe implements PaymentFormWireframe {

    private final Activity activity;

    public DefaultPaymentFormWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void finishPayment(Bookings bookings, boolean hasFooters, boolean partiallyCompleted) {
        // If either flag is true, the bookings are dropped and only the bare code 791 is returned.
        // Only when both are false does the caller get code 786 with the bookings under the extras
        // key.
        if (hasFooters || partiallyCompleted) {
            activity.setResult(791);
        } else {
            Intent intent = new Intent();
            intent.putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings);
            activity.setResult(786, intent);
        }
        // finish comes after setResult in both branches, so the code set above is what the
        // launching activity receives.
        activity.finish();
    }

    @Override
    public void navigateToContactUs() {
        activity.setResult(PaymentSelectActivity.PAYMENT_NAVIGATE_TO_CONTACT_US_CODE);
        activity.finish();
    }

    @Override
    public void navigateToTermsAndConditions(String url) {
        // The initializer turns on app cache and hardware acceleration before the intent is built.
        // This activity stays open underneath the browser.
        BrowserViewWebActivity.Initializer browserViewWebActivityInitializer =
                BrowserViewWebActivity.Initializer.getInitializer(url)
                        .withAppCacheEnabled(true)
                        .withHardwareAcceleration(true);

        activity.startActivity(BrowserViewWebActivity.buildIntent(activity, browserViewWebActivityInitializer));
    }

    @Override
    public void finishWithPendingResult() {
        activity.setResult(PaymentSelectActivity.PAYMENT_RETURN_TO_TRIP_LIST_CODE);
        activity.finish();
    }

    @Override
    public void redirectToThreeDSOneWebScreen(PurchaseAuthentication purchaseAuthentication, String paymentId) {
        // The request code is what lets this activity's onActivityResult tell the ThreeDSOne reply
        // apart from other results.
        Intent intent = ThreeDSOneWebActivity.newIntent(activity.getBaseContext(), purchaseAuthentication, paymentId);
        activity.startActivityForResult(intent, Constants.THREE_DS_ONE_SECURE_REQUEST_CODE);
    }

    @Override
    public void back() {
        // No result is set here, so the caller gets whatever was set earlier, or Android's default
        // RESULT_CANCELED.
        activity.finish();
    }
}
