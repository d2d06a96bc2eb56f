/*
 * Contract for leaving the wrapped booking flow, given whether it ended successfully and the
 * import data.
 */
package com.ixrerex.android.booking.ui.flightbooking.wireframe;

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

public interface FlightBookingWireframe {

    void exitWrappedBookingFlow(boolean hasExitedOnSuccess, ImportBookingModel importBookingModel);

}
