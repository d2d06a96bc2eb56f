/*
 * Navigation contract for the passenger list screen: forward to passenger details or to an
 * acknowledgement screen chosen by type, carrying the selections and analytics dimensions, or back
 * with the updated bookings.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe;

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

public interface PassengerListWireframe {

    void navigateToPassengerDetails(UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions);

    void navigateBack(Bookings userUpdatedBookingSelections);

    void navigateToAcknowledgementScreen(String acknowledgementType, HealthCheckList healthCheckList, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions);
}
