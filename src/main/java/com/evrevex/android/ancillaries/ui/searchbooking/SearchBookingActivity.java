/*
 * Hosts the booking-search screen: on creation the ancillaries provider injects its view and
 * presenter, the presenter is started, and the view's layout is shown with an empty title. The
 * public constants are Intent extra keys, and the base context is wrapped so that view inflation
 * passes through ViewPump.
 */
package com.evrevex.android.ancillaries.ui.searchbooking;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.ui.searchbooking.core.presenter.SearchBookingPresenter;
import com.evrevex.android.ancillaries.ui.searchbooking.core.view.SearchBookingView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

public class SearchBookingActivity extends AppCompatActivity {

    /**
     * Senders and readers must match these key strings exactly, so they should use the constants
     * rather than retyping the text.
     */
    public static final String EXTRA_PNR = "com.ixrerex.ancillaries.extras.EXTRA_PNR";
    public static final String EXTRA_SURNAME = "com.ixrerex.ancillaries.extras.EXTRA_SURNAME";
    public static final String EXTRA_LEG_IDS = "com.ixrerex.ancillaries.extras.EXTRA_LEG_IDS";
    public static final String EXTRA_PAX_INDEX = "com.ixrerex.ancillaries.extras.EXTRA_PAX_INDEX";
    public static final String EXTRA_MANAGE_BOOKING_FLOW = "com.ixrerex.ancillaries.extras.extras.MANAGE_BOOKING_FLOW";

    public static final String EXTRA_FORCE_SEAT_SELECTION =
            "com.evrevex.android.ancillaries.extras.EXTRA_FORCE_SEAT_SELECTION";

    public static final String EXTRA_ALLOWED_CHANGE_PAID_SEATS = "com.ixrerex.ancillaries.extras.extras.ALLOWED_CHANGE_PAID_SEATS";
    public static final String EXTRA_PROVIDER_CODE = "com.ixrerex.ancillaries.extras.EXTRA_PROVIDER_CODE";
    public static final String EXTRA_PAYMENT_OPTIONS =
            "com.evrevex.android.ancillaries.extras.EXTRA_PAYMENT_OPTIONS";

    @Inject
    SearchBookingView view;

    @Inject
    SearchBookingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.onCreate and view.getView, because both fields stay
        // null until then.
        AncillariesProvider.get().inject(this);
        presenter.onCreate();
        setContentView(view.getView());
        setTitle("");
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the superclass call, while the activity is still
        // valid.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view is inflated, lets ViewPump intercept inflation for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
