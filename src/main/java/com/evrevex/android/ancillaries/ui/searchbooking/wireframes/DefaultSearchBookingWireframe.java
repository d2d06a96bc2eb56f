/*
 * Routes the lookup outcome. Errors go to the host callback together with the activity. Success
 * starts ManageAncillariesActivity with the booking, legs, passengers and pre-assigned seats, then
 * finishes the current activity so going back skips the lookup. Subclasses reuse the protected
 * activity and callback fields.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.wireframes;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration;
import com.evrevex.android.ancillaries.exception.AncillaryException;
import com.evrevex.android.ancillaries.ui.manageancillaries.ManageAncillariesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DefaultSearchBookingWireframe implements SearchBookingWireframe {
    protected final Activity activity;
    protected final AncillariesProvider.Callback callback;

    public DefaultSearchBookingWireframe(Activity activity,
                                         AncillariesProvider.Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void finishWithError(AncillaryException exception) {
        callback.onRetrieveBookingError(activity, exception);
    }

    @Override
    public void startNextScreen(Bookings bookings,
                                @NonNull List<String> legIds,
                                @NonNull List<Integer> paxIndexes,
                                boolean isManageBookingFlow,
                                HashMap<String, HashMap<Integer, String>> mapOfAssignedSeats) {
        Intent intent;
        intent = new Intent(activity, ManageAncillariesActivity.class);
        intent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS", bookings);
        // Both lists are copied into ArrayList so they go in as Serializable extras whatever list
        // type was passed.
        intent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_LEG_IDS", new ArrayList<>(legIds));
        intent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX", new ArrayList<>(paxIndexes));
        intent.putExtra("com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS", mapOfAssignedSeats);
        // The bags configuration is built from fixed arguments here, not from the booking.
        intent.putExtra("com.evrevex.android.ancillaries.extras.BAGS_CONFIGURATION", new BagsEnableConfiguration(null, false, new ArrayList<>(), null));

        activity.startActivity(intent);

        // Finishing after startActivity removes the lookup screen from the back stack, so back
        // from the next screen leaves this flow.
        activity.finish();
    }

}
