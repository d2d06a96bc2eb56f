/*
 * Receives the activity and the import model so the implementer can navigate to the trips screen.
 */
package com.ixrerex.android.booking.ui.flightbooking.wireframe;

import android.app.Activity;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

public interface FlightBookingWireframeCallback {

    void redirectToMyTripsScreen(Activity activity, ImportBookingModel importBookingModel);
}
