/*
 * Replaces the ancillaries screen with the seat map flow. It wraps the host callback so that seat
 * map continue and back events reach the host, starts the flow with the retrieved booking, then
 * finishes the lookup activity. Errors still go through the inherited finishWithError.
 */
package com.evrevex.android.ancillaries.ui.searchbooking.wireframes;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.AncillariesProvider;
import com.evrevex.android.seatmaps.SeatMapLibrary;
import com.evrevex.android.seatmaps.SeatMapProvider;

import java.util.HashMap;
import java.util.List;

public class DefaultViewSeatsSearchBookingWireframe extends DefaultSearchBookingWireframe {
    public DefaultViewSeatsSearchBookingWireframe(Activity activity, AncillariesProvider.Callback callback) {
        super(activity, callback);
    }

    @Override
    public void startNextScreen(Bookings bookings, @NonNull List<String> legIds, @NonNull List<Integer> paxIndexes, boolean isManageBookingFlow, HashMap<String, HashMap<Integer, String>> mapOfAssignedSeats) {
        SeatMapProvider.Callback seatMapCallback = new SeatMapProvider.Callback() {
            @Override
            public void onFinishSeatSelectionEvent(Activity activity,
                                                   Bookings bookings,
                                                   List<String> legIds,
                                                   List<Integer> paxIndexes,
                                                   List<String> preAssignedSeats) {
                // Forwards booking, legs and passengers to the host with the last argument fixed
                // to false; the seat list from the seat map is not part of this call.
                DefaultViewSeatsSearchBookingWireframe.this.callback.onContinueButtonSelected(activity, bookings, legIds, paxIndexes,false);
            }

            @Override
            public void onBackPressed(Activity activity, Bookings bookings) {
                DefaultViewSeatsSearchBookingWireframe.this.callback.onBackPressed(activity, bookings);
            }
        };

        // InitParams is positional: booking, legs and passengers come first, isManageBookingFlow
        // is fifth and the seat map eighth, and every other argument is a literal.
        SeatMapLibrary seatMapLibrary = SeatMapLibrary.INSTANCE;

        SeatMapLibrary.InitParams initParams = new SeatMapLibrary.InitParams(
                bookings,
                legIds,
                paxIndexes,
                true,
                isManageBookingFlow,
                false,
                false,
                mapOfAssignedSeats,
                0,
                false,
                false);

        seatMapLibrary.startSeatMapFlow(activity, initParams, seatMapCallback);

        // Finished right after starting the seat map flow, so the lookup screen does not stay
        // behind it.
        activity.finish();
    }
}
