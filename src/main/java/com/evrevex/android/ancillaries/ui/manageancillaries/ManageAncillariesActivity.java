/*
 * Hosts the manage-ancillaries screen as a thin shell. Fields are injected through
 * AncillariesProvider, the view supplies the content, and lifecycle, back and activity-result
 * events are forwarded to the presenter. onCreate must inject before either field is used. Results
 * from payment screens are turned into presenter calls by request code and result code.
 */
package com.evrevex.android.ancillaries.ui.manageancillaries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.AncillariesLibrary;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.bags.BagsLibrary;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.presenter.ManageAncillariesPresenter;
import com.evrevex.android.ancillaries.ui.manageancillaries.core.view.ManageAncillariesView;
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.DefaultManageAncillariesWireframe;
import com.evrevex.android.ancillaries.utils.PaymentOptionsLoadSource;
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class ManageAncillariesActivity extends AppCompatActivity {

    /**
     * Request code for the payment flow. onActivityResult pairs it with result codes to pick the
     * presenter call.
     */
    public static final int PAYMENT_FLOW_REQUEST_CODE = 101;

    /**
     * Intent extra keys, each namespaced with the package's extras prefix.
     */
    public static final String BAGS_CONFIGURATION = "com.evrevex.android.ancillaries.extras.BAGS_CONFIGURATION";
    public static final String EXTRA_MANAGE_BOOKING_FLOW = "com.evrevex.android.ancillaries.extras.EXTRA_MANAGE_BOOKING_FLOW";
    public static final String EXTRA_AR_BAGS_FLOW = "com.evrevex.android.ancillaries.extras.EXTRA_AR_BAGS_FLOW";
    public static final String EXTRA_CHS_FLOW = "com.evrevex.android.ancillaries.extras.EXTRA_CHS_FLOW";
    public static final String EXTRA_LEG_IDS = "com.evrevex.android.ancillaries.extras.EXTRA_LEG_IDS";
    public static final String EXTRA_PAX_INDEX = "com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX";
    public static final String EXTRA_FORCE_SEAT_SELECTION = "com.evrevex.android.ancillaries.extras.EXTRA_FORCE_SEAT_SELECTION";
    public static final String EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS = "com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS";
    public static final String EXTRA_BOOKINGS = "com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS";
    public static final String EXTRA_BAGS_ANCILLARY_CONFIGURATION = "com.evrevex.android.ancillaries.extras.EXTRA_BAGS_ANCILLARY_CONFIGURATION";
    public static final String EXTRA_PASSENGERS_HAVE_SSR = "com.evrevex.android.ancillaries.extras.EXTRA_PASSENGERS_HAVE_SSR";
    public static final String EXTRA_INITIAL_ANCILLARIES = "com.evrevex.android.ancillaries.extras.EXTRA_INITIAL_ANCILLARIES";

    /**
     * Filled by the Dagger members injector during inject(this). Either field may stay null if
     * injection throws.
     */
    @Inject
    ManageAncillariesView view;

    @Inject
    ManageAncillariesPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: presenter.onCreate runs before the view is attached, and payment options
        // are requested only after the content view is set. Any exception, including failed
        // injection, logs its message and closes the screen instead of crashing.
        try {
            AncillariesProvider.get().inject(this);

            presenter.onCreate();

            setContentView(view.getView());

            presenter.getSupportedPaymentOptions(PaymentOptionsLoadSource.LOAD_ON_ENTER_EXTRAS_SCREEN);
        } catch (Exception e) {
            Log.e("ManageAncillariesScreen", String.valueOf(e.getMessage()));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Covers a screen closed after a failed injection in onCreate.
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * super is not called, so the presenter alone decides whether the screen closes.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PAYMENT_FLOW_REQUEST_CODE and IDEAL_PAYMENT_REQUEST_CODE are handled alike. Result 786
        // reads the returned Bookings and reports success. Result 787 passes the payment signature
        // on when data is present. The return-to-trip-list code finishes with a pending result,
        // and the contact-us code navigates to contact us.
        if (requestCode == PAYMENT_FLOW_REQUEST_CODE && resultCode == 786) {
            final Bookings bookings = (Bookings) data.getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
            presenter.onPaymentWithSuccess(bookings);
        } else if (requestCode == PAYMENT_FLOW_REQUEST_CODE && resultCode == PaymentSelectActivity.PAYMENT_RETURN_TO_TRIP_LIST_CODE) {
            presenter.finishWithPendingResult();
        } else if (requestCode == PAYMENT_FLOW_REQUEST_CODE && resultCode == PaymentSelectActivity.PAYMENT_NAVIGATE_TO_CONTACT_US_CODE) {
            presenter.navigateToContactUs();
        } else if (requestCode == PAYMENT_FLOW_REQUEST_CODE && resultCode == 787) {
            if (data != null) {
                String paymentSignature = (String) data.getSerializableExtra("com.evrevex.android.payment.extras.PAYMENT_SIGNATURE");
                presenter.updateSignature(paymentSignature);
            }
        } else if (requestCode == PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE && resultCode == 786) {
            final Bookings bookings = (Bookings) data.getSerializableExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS");
            presenter.onPaymentWithSuccess(bookings);
        } else if (requestCode == PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE && resultCode == 787) {
            if (data != null) {
                String paymentSignature = (String) data.getSerializableExtra("com.evrevex.android.payment.extras.PAYMENT_SIGNATURE");
                presenter.updateSignature(paymentSignature);
            }
        } else if (requestCode == PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE && resultCode == PaymentSelectActivity.PAYMENT_RETURN_TO_TRIP_LIST_CODE) {
            presenter.finishWithPendingResult();
        } else if (requestCode == PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE && resultCode == PaymentSelectActivity.PAYMENT_NAVIGATE_TO_CONTACT_US_CODE) {
            presenter.navigateToContactUs();
        } else if ((requestCode == PAYMENT_FLOW_REQUEST_CODE || requestCode == PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE) && resultCode == BagsLibrary.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW) {
            presenter.navigateBackToTripDetailsAfterSuccessfulPayment();
        } else if (requestCode == AncillariesLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE && resultCode == DefaultManageAncillariesWireframe.LEAVE_MMB_FLOW_RESULT_CODE) {
            presenter.leaveManageAncillaryDuringMmbFlowWithNoResult();
        }
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(baseContext));
    }

}
