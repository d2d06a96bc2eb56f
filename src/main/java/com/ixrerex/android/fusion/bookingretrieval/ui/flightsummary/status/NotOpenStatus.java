/*
 * Supplies the constants for the not-yet-open check-in status.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

import com.ixrerex.android.fusion.bookingretrieval.R;

public class NotOpenStatus extends CheckInStatusResources {
    @Override
    public int getCheckInLabelResId() {
        return R.string.flightSummary_checkInStatus_NOT_OPEN;
    }

    /**
     * Unlike the closed, not-allowed, not-available and open statuses, the title here is a
     * separate error title rather than the label, and the color constant differs from all of
     * theirs.
     */
    @Override
    public int getResTitleMessage() {
        return R.string.flightSummary_error_unableToCheckIn_title;
    }

    @Override
    public int getResMessage() {
        return R.string.flightSummary_unableToCheckIn_infoMessage_NOT_OPEN;
    }

    @Override
    public int getColorResId() {
        return R.color.category9Color;
    }
}
