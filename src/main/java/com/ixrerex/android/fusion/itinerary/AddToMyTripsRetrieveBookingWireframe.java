/*
 * Routes the retrieve-booking screen's navigation requests to a host Activity. When a booking is
 * found, it triggers a trip reload and closes the Activity. Back requests go to the Activity's own
 * back handling. Airport selection opens a searchable airport list, and the result comes back
 * under a fixed request code.
 */
package com.ixrerex.android.fusion.itinerary;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.searchablelist.SearchableListActivity;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.flight.booking.Bookings;

public class AddToMyTripsRetrieveBookingWireframe implements RetrieveBookingWireframe {
    /**
     * Because the field is transient, the Activity is skipped if this object is ever serialized,
     * and the field comes back null.
     */
    private final transient Activity activity;

    public AddToMyTripsRetrieveBookingWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostBookingRetrieved(Bookings bookings) {
        // Asks the shared trips loader to reload before the Activity finishes. The loader call
        // does not receive the retrieved Bookings value.
        ConciergeItinerary.component().rxTripsLoader().loadTrips(false, "", null);
        activity.finish();
    }

    @Override
    public void navigateBack() {
        activity.onBackPressed();
    }

    @Override
    public void navigateToAirportListActivity() {
        Intent searchIntent = new Intent(activity, SearchableAirportsListActivity.class);
        // The request code is the retrieve-booking fragment's airport-selection constant, and the
        // chosen airport is returned in the extra named EXTRA_SELECTED_AIRPORT.
        SearchableListActivity.Initializer.getInitializer(activity, searchIntent)
                .withSearchBoxHintTitle(activity.getString(R.string.searchableList_placeholder_search))
                .withExpectedBundleID("EXTRA_SELECTED_AIRPORT")
                .withRequestCode(RetrieveBookingFragment.REQUEST_CODE_AIRPORT_SELECTION)
                .withNoSearchableHeaders()
                .init();
    }
}
