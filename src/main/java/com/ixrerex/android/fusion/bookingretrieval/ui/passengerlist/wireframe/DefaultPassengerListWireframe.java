/*
 * Turns presenter navigation requests into screen changes on the hosting Activity: starting
 * passenger details, acknowledgements or health check screens through their init helpers, or
 * finishing with the bookings as a result.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerlist.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList;
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.HealthCheckActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.PassengerDetailsActivity;
import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

public class DefaultPassengerListWireframe implements PassengerListWireframe {
    /**
     * Acknowledgement type values are compared case-insensitively, so "Simplified" and
     * "SIMPLIFIED" both select the simplified screen.
     */
    public static final String ACKNOWLEDGMENT_TYPE_SIMPLIFIED = "simplified";
    public static final String ACKNOWLEDGMENT_TYPE_DETAILED = "detailed";
    private final Activity activity;

    public DefaultPassengerListWireframe(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToPassengerDetails(UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions) {
        PassengerDetailsActivity.init(activity, userBookingSelections,analyticsDimensions);
    }

    @Override
    public void navigateBack(Bookings bookings) {
        Intent intent = new Intent();
        // The extra carries the Bookings object under this key; whoever reads the result must use
        // the same key and result code 786.
        intent.putExtra("extrasUserBookingSelections", bookings);

        activity.setResult(786, intent);
        activity.finish();
    }

    @Override
    public void navigateToAcknowledgementScreen(String acknowledgementType, HealthCheckList healthCheckList, UserBookingSelections userBookingSelections, CheckInAnalyticsDimensions analyticsDimensions) {
        // Any other type, including null, matches neither branch and nothing opens; the health
        // check list is used only for the detailed screen.
        if (ACKNOWLEDGMENT_TYPE_SIMPLIFIED.equalsIgnoreCase(acknowledgementType)) {
            AcknowledgementsActivity.init(activity, userBookingSelections, analyticsDimensions);
        } else if (ACKNOWLEDGMENT_TYPE_DETAILED.equalsIgnoreCase(acknowledgementType)) {
            HealthCheckActivity.init(activity, userBookingSelections, analyticsDimensions, healthCheckList);
        }
    }
}
