/*
 * Declares the two navigation moves a check-in summary screen can request: forward to check-in
 * completion with the selections and surname, or back.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.checkinsummary.wireframe;

import com.evrevex.android.fusion.UserBookingSelections;

public interface CheckInSummaryWireframe {
    void navigateToCheckInComplete(UserBookingSelections userBookingSelections, String surname);

    void navigateBack();
}
