/*
 * Hosts the payment form screen. onCreate injects the view and presenter, marks the window secure
 * and lets the presenter start before the view's root becomes the content. Destruction, camera
 * permission answers and OK results from a launched activity are forwarded to the presenter, and
 * the base context is wrapped by ViewPump.
 */
package com.evrevex.android.payment.ui.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.flight.booking.PurchaseAuthentication;
import com.evrevex.android.payment.PaymentProvider;
import com.evrevex.android.payment.ui.form.core.presenter.PaymentFormPresenter;
import com.evrevex.android.payment.ui.form.core.view.PaymentFormView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class PaymentFormActivity extends AppCompatActivity {

    @Inject
    PaymentFormView view;
    @Inject
    PaymentFormPresenter presenter;
    /**
     * Request code that the camera permission request must use for its answer to reach the
     * presenter below.
     */
    public static final int PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Intent extra keys, prefixed with the package name so they cannot clash with other apps'
     * extras.
     */
    public static final String EXTRA_LIST_OF_SUPPORTED_PAYMENT_OPTIONS =
            "com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_PAYMENT_OPTIONS";
    public static final String EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG =
            "com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG";
    public static final String EXTRA_MANAGE_BOOKING_FLOW =
            "com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW";
    public static final String EXTRA_CHS_FLOW =
            "com.evrevex.android.payment.extras.EXTRA_CHS_FLOW";
    public static final String EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW =
            "com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the presenter or view is touched, since both fields are filled only by
        // this injection.
        PaymentProvider.get().inject(this);
        // FLAG_SECURE blocks screenshots and hides the window in the recent-apps preview, so card
        // details entered here cannot be captured that way.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        presenter.onCreate();
        setContentView(view.getView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA:
                // An empty grantResults array, as when the request is interrupted, falls into the
                // denied branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    presenter.onCameraPermissionGranted();
                } else {
                    presenter.onCameraPermissionDenied();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent responseData) {
        super.onActivityResult(requestCode, resultCode, responseData);

        // Any OK result is taken as a challenge result, regardless of requestCode. The extra is
        // cast to PurchaseAuthentication and handed to the presenter, and it arrives as null if
        // absent.
        if (resultCode == Activity.RESULT_OK) {
            PurchaseAuthentication purchaseAuthentication = (PurchaseAuthentication)
                    responseData.getSerializableExtra("ThreeDsChallengeResult");

            presenter.authenticatePaymentWithReceivedAuthDetails(purchaseAuthentication);
        }
    }
}
