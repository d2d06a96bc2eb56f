/*
 * Declares the booking-retrieval screen's navigation steps; because it extends Serializable, every
 * implementation is Serializable too.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe;

import com.ixrerex.flight.booking.Bookings;

import java.io.Serializable;

public interface RetrieveBookingWireframe extends Serializable {

    void onPostBookingRetrieved(Bookings bookings);

    void navigateBack();

    void navigateToAirportListActivity();

}
