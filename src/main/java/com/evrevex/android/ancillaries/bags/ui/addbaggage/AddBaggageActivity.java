/*
 * Hosts the add-baggage screen: it receives its inputs as Intent extras built by newIntent, gets
 * its view and presenter injected, and forwards lifecycle and back-press events to the presenter.
 * The injected view supplies the content layout while the presenter drives behaviour; the activity
 * keeps no other state of its own. Any failure during injection or presenter start-up is logged
 * and ends the activity instead of propagating out of onCreate.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.presenter.AddBaggagePresenter;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.core.view.AddBaggageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddBaggageActivity extends AppCompatActivity {

    /**
     * Each extra key carries the full package prefix, keeping it distinct from keys other
     * components may put into the same Intent.
     */
    public static final String EXTRA_BOOKINGS = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BOOKINGS";
    public static final String EXTRA_LEG_IDS = "com.evrevex.android.ancillaries.bags.extras.EXTRA_LEG_IDS";
    public static final String EXTRA_SELECTED_PASSENGER_INDEX = "com.evrevex.android.ancillaries.bags.extras.EXTRA_SELECTED_PASSENGER_INDEX";
    public static final int ADD_BAGGAGE_REQUEST_CODE = 509;
    public static final int BAGS_FLOW_SUCCESS_CODE = 510;
    public static final String EXTRA_ANCILLARIES_LIST = "com.evrevex.android.ancillaries.bags.extras.EXTRA_ANCILLARIES_LIST";
    public static final String EXTRA_IS_MANAGE_BOOKING_FLOW = "com.evrevex.android.ancillaries.bags.extras.IS_MANAGE_BOOKING_FLOW";
    public static final String EXTRA_IS_UPDATE_REQUEST_PERFORMED = "com.evrevex.android.ancillaries.bags.extras.EXTRA_IS_UPDATE_REQUEST_PERFORMED";
    public static final String EXTRA_BAG_ANCILLARY_CONFIGURATION = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_CONFIGURATION";
    public static final String EXTRA_BAG_ANCILLARY_MODEL_TYPE = "com.evrevex.android.ancillaries.bags.extras.BAG_ANCILLARY_MODEL_TYPE";
    public static final String EXTRA_BAG_ANCILLARY_PRICE_AMOUNT = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PRICE_AMOUNT";
    public static final String EXTRA_BAG_ANCILLARY_PRICE_CURRENCY = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PRICE_CURRENCY";
    public static final String EXTRA_BAG_ANCILLARY_PASSENGER_FULL_NAME = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PASSENGER_FULL_NAME";
    public static final String EXTRA_BAG_ANCILLARY_SHOULD_DEDUCT_PRICE = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_SHOULD_DEDUCT_PRICE";
    public static final String EXTRA_BAG_ANCILLARY_CABIN_BAG = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_CABIN_BAG";
    public static final String EXTRA_BAG_ANCILLARY_SHOULD_DISPLAY_TOTAL_COST_CARD = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_SHOULD_DISPLAY_TOTAL_COST_CARD";
    public static final String EXTRA_BAG_CABIN_BAG_TENANT_CODE = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_CABIN_BAG_TENANT_CODE";

    /**
     * Both fields are null until BagsProvider.get().inject(this) runs; their package-private
     * access lets the members injector in this package assign them directly.
     */
    @Inject
    AddBaggageView view;

    @Inject
    AddBaggagePresenter presenter;

    /**
     * Builds the Intent that starts this screen. Both lists are copied into ArrayList, which
     * putExtra accepts as Serializable; a null list throws NullPointerException in the ArrayList
     * constructor. The Bookings, configuration and cabin-bag objects must fit one of putExtra's
     * Parcelable or Serializable overloads.
     */
    public static Intent newIntent(Activity activity, Bookings bookings, List<String> legIds,
                                   int passengerIndex, List<Ancillary> ancillaryList,
                                   boolean isManageBookingFlow, BagAncillaryConfiguration bagAncillaryConfiguration,
                                   String modelType, boolean shouldDeductTotalPrice, Ancillary cabinBag, String tenantCode) {
        Intent intent = new Intent(activity, AddBaggageActivity.class);
        intent.putExtra(AddBaggageActivity.EXTRA_BOOKINGS, bookings);
        intent.putExtra(AddBaggageActivity.EXTRA_LEG_IDS, new ArrayList<>(legIds));
        intent.putExtra(AddBaggageActivity.EXTRA_SELECTED_PASSENGER_INDEX, passengerIndex);
        intent.putExtra(AddBaggageActivity.EXTRA_ANCILLARIES_LIST, new ArrayList<>(ancillaryList));
        intent.putExtra(AddBaggageActivity.EXTRA_IS_MANAGE_BOOKING_FLOW, isManageBookingFlow);
        intent.putExtra(AddBaggageActivity.EXTRA_BAG_ANCILLARY_CONFIGURATION, bagAncillaryConfiguration);
        intent.putExtra(AddBaggageActivity.EXTRA_BAG_ANCILLARY_MODEL_TYPE, modelType);
        intent.putExtra(AddBaggageActivity.EXTRA_BAG_ANCILLARY_SHOULD_DEDUCT_PRICE, shouldDeductTotalPrice);
        intent.putExtra(AddBaggageActivity.EXTRA_BAG_ANCILLARY_CABIN_BAG, cabinBag);
        intent.putExtra(AddBaggageActivity.EXTRA_BAG_CABIN_BAG_TENANT_CODE, tenantCode);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An exception from injection, presenter start-up or view creation is logged and the
        // activity finishes, so the failure does not escape onCreate.
        try {
            BagsProvider.get().inject(this);

            // Order matters: the fields stay null until inject returns, and the presenter starts
            // before the view's root is requested and attached as content.
            presenter.onCreate();
            setContentView(view.getView());
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so the log call
            // always gets a message string.
            Log.e("AddBaggageActivity", String.valueOf(e.getMessage()), e);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling of finishing the activity happens only
        // if the presenter does it.
        presenter.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate failed before injection assigned it; the guard keeps
        // that early finish from throwing here.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
