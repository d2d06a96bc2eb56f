/*
 * An activity that hosts payment method selection: it reads the supported option list from the
 * launching intent, injects its view and presenter, and uses the view as its content. It also
 * relays results from the card and iDEAL payment activities. 786 passes the bookings back and
 * finishes, and 787 hands a new signature to the presenter and stays open. 791, 1001 and 1002 are
 * returned unchanged before finishing, and any other code is ignored.
 */
package com.evrevex.android.payment.ui.paymentselect;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.payment.PaymentProvider;
import com.evrevex.android.payment.ui.paymentselect.core.presenter.PaymentSelectPresenter;
import com.evrevex.android.payment.ui.paymentselect.core.view.PaymentSelectView;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentSelectActivity extends AppCompatActivity {

    public static final int CARD_PAYMENT_REQUEST_CODE = 101;
    public static final int IDEAL_PAYMENT_REQUEST_CODE = 102;
    /**
     * These two values are both result codes that are passed upward and constants shared with the
     * activities that send them.
     */
    public static final int PAYMENT_RETURN_TO_TRIP_LIST_CODE = 1001;
    public static final int PAYMENT_NAVIGATE_TO_CONTACT_US_CODE = 1002;

    @Inject
    PaymentSelectView paymentSelectView;
    @Inject
    PaymentSelectPresenter paymentSelectPresenter;

    private ArrayList<String> supportedPaymentOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the extra is absent, and it is passed straight into injection.
        supportedPaymentOptions = (ArrayList<String>) getIntent().getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_PAYMENT_OPTIONS");
        // Injection fills paymentSelectView and paymentSelectPresenter, so it must run before the
        // two lines below use them.
        PaymentProvider.get().inject(this, supportedPaymentOptions);
        paymentSelectPresenter.onCreate();
        setContentView(paymentSelectView.getView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paymentSelectPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CARD_PAYMENT_REQUEST_CODE || requestCode == IDEAL_PAYMENT_REQUEST_CODE) {
            // Unlisted codes, such as a cancelled payment returning 0, fall through, and the
            // activity stays open.
            switch (resultCode) {
                // Payment done, bookings are attached
                case 786:
                    addBookingsAndFinish(data);
                    break;
                // New payment signature
                case 787:
                    updateSignature(data);
                    break;
                case 791:
                case PAYMENT_RETURN_TO_TRIP_LIST_CODE:
                case PAYMENT_NAVIGATE_TO_CONTACT_US_CODE:
                    // The code is passed upward with no data intent.
                    setResult(resultCode);
                    finish();
                    break;
            }
        }
    }

    private void updateSignature(Intent data) {
        // Without data, the presenter keeps its current signature.
        if (data != null) {
            String signature = (String) data.getSerializableExtra("com.evrevex.android.payment.extras.PAYMENT_SIGNATURE");
            paymentSelectPresenter.updateSignature(signature);
        }
    }

    private void addBookingsAndFinish(Intent data) {
        // Only the bookings extra is copied into a fresh intent, so no other extras from the child
        // reach the caller.
        Bookings bookings = (Bookings) data.getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
        Intent resultIntent = new Intent();
        resultIntent.putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings);
        // 786 is reused as this activity's own result code, so the caller sees the same code the
        // child sent.
        setResult(786, resultIntent);
        finish();
    }
}
