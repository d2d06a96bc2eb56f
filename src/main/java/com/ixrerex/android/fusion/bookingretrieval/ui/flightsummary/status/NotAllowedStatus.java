/*
 * Supplies the constants for the not-allowed check-in status, reusing its label as the title. The
 * factory also returns this status for any status value it does not list.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

import com.ixrerex.android.fusion.bookingretrieval.R;

public class NotAllowedStatus extends CheckInStatusResources {
    @Override
    public int getCheckInLabelResId() {
        return R.string.flightSummary_checkInStatus_NOT_ALLOWED;
    }

    @Override
    public int getResTitleMessage() {
        return getCheckInLabelResId();
    }

    @Override
    public int getResMessage() {
        return R.string.flightSummary_unableToCheckIn_infoMessage_NOT_ALLOWED;
    }

    @Override
    public int getColorResId() {
        return R.color.category10Color;
    }
}
