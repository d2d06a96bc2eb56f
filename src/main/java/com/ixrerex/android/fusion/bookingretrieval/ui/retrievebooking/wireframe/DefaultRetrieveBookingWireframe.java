/*
 * Handles navigation for the booking-retrieval screen through a held Fragment. After a lookup it
 * either blocks staff-travel bookings with a dialog or opens the flight summary with the full
 * result. It also opens the airport picker, which returns a result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixrerex.android.fusion.bookingretrieval.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.searchablelist.SearchableListActivity;
import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;

public class DefaultRetrieveBookingWireframe implements RetrieveBookingWireframe {

    private final Fragment fragment;

    public DefaultRetrieveBookingWireframe(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPostBookingRetrieved(Bookings bookings) {
        // Only the first result is read. An empty result list throws.
        Booking booking = bookings.getResults().get(0);
        // The flag may be absent. Null or any text other than "true" (ignoring case) reads as
        // false.
        String isStaffTravel = booking.getProperties().get("isStaffTravel");
        // Staff-travel bookings stop here: the dialog cannot be dismissed by back or an outside
        // touch, and its only OK button just closes it, so the user stays on this screen.
        if (Boolean.parseBoolean(isStaffTravel)) {
            final Context context = fragment.requireContext();
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(R.string.staff_travel_booking_restricted_text)
                    .setPositiveButton(R.string.common_ok, (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }else {
            // The fragment's context is cast to Activity, so this path needs the fragment attached
            // to an activity. The whole Bookings object, not only the first result, is passed on.
            FlightSummaryActivity.init((Activity) fragment.getContext(), bookings);
        }
    }

    @Override
    public void navigateBack() {

    }

    @Override
    public void navigateToAirportListActivity() {
        // The request code 101 and result key "EXTRA_SELECTED_AIRPORT" identify the picked airport
        // when it comes back, so any code reading that result must use the same two values.
        Intent intent = new Intent(fragment.getActivity(), SearchableAirportsListActivity.class);
        SearchableListActivity.Initializer.getInitializer(fragment, intent)
                .withSearchBoxHintTitle(fragment.getString(R.string.searchableList_placeholder_search))
                .withExpectedBundleID("EXTRA_SELECTED_AIRPORT")
                .withRequestCode(101)
                .withNoSearchableHeaders()
                .init();
    }
}
