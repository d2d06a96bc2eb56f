/*
 * Implements check-in summary navigation by delegating to the held activity. Forward navigation
 * goes through CheckInCompleteActivity.init with the stored analytics dimensions, and back
 * navigation replays the activity's own back press.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe;

import com.ixrerex.android.fusion.bookingretrieval.ui.checkincomplete.CheckInCompleteActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.CheckInSummaryActivity;
import com.evrevex.android.fusion.CheckInAnalyticsDimensions;
import com.evrevex.android.fusion.UserBookingSelections;

public class DefaultCheckInSummaryWireframe implements CheckInSummaryWireframe {
    private CheckInSummaryActivity activity;
    private CheckInAnalyticsDimensions analyticsDimensions;

    public DefaultCheckInSummaryWireframe(CheckInSummaryActivity activity,
                                          CheckInAnalyticsDimensions analyticsDimensions) {
        this.activity = activity;
        this.analyticsDimensions = analyticsDimensions;
    }

    @Override
    public void navigateToCheckInComplete(UserBookingSelections userBookingSelections, String surname) {
        // Passes the analytics dimensions captured at construction, so callers supply only the
        // booking selections and surname.
        CheckInCompleteActivity.init(activity, userBookingSelections, analyticsDimensions, surname);
    }

    @Override
    public void navigateBack() {
        // Routing through onBackPressed means any back handling the activity overrides runs just
        // as it would for a hardware back press.
        activity.onBackPressed();
    }
}
