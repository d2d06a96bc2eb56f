/*
 * Carries out add-baggage navigation on a single activity. Up and back just finish it.
 * backWithResult packs the bookings, the update flag, the passenger name, the price and the
 * display flag into an Intent, sets that Intent as the result under the bags success code, and
 * then finishes.
 */
package com.evrevex.android.ancillaries.bags.ui.addbaggage.wireframe;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity;

public class DefaultAddBaggageWireframe implements AddBaggageWireframe {

    private final AppCompatActivity activity;

    public DefaultAddBaggageWireframe(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void upPressed() {
        // Up and back both finish without setting a result, so the caller sees the activity's
        // default result unless one was set earlier.
        activity.finish();
    }

    @Override
    public void backPressed() {
        activity.finish();
    }

    @Override
    public void backWithResult(Bookings bookings, boolean isUpdateRequestPerformed, String bagAncillaryModelType, String passengerFullName, String priceAmount, String priceCurrency, boolean shouldDisplayTotalCostCard) {
        Intent backIntent = new Intent();
        // The receiver reads each value back by its exact key string, so changing a key here means
        // that value is no longer found there.
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BOOKINGS", bookings);
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_IS_UPDATE_REQUEST_PERFORMED", isUpdateRequestPerformed);
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.BAG_ANCILLARY_MODEL_TYPE", bagAncillaryModelType);
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PASSENGER_FULL_NAME", passengerFullName);
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PRICE_AMOUNT", priceAmount);
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PRICE_CURRENCY", priceCurrency);
        backIntent.putExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_SHOULD_DISPLAY_TOTAL_COST_CARD", shouldDisplayTotalCostCard);
        // setResult must run before finish, or the result may not reach the calling activity.
        activity.setResult(AddBaggageActivity.BAGS_FLOW_SUCCESS_CODE, backIntent);
        activity.finish();
    }
}
