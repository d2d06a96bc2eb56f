/*
 * Supplies the constants for the open check-in status, which carries no info message.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

import com.ixrerex.android.fusion.bookingretrieval.R;

public class OpenStatus extends CheckInStatusResources {
    @Override
    public int getCheckInLabelResId() {
        return R.string.flightSummary_checkInStatus_OPEN;
    }

    @Override
    public int getResTitleMessage() {
        return getCheckInLabelResId();
    }

    @Override
    public int getResMessage() {
        // Every other status returns a message constant here, but this one returns 0, so a caller
        // has to handle 0 as its own case.
        return 0;
    }

    @Override public int getColorResId() {
        return R.color.category8Color;
    }
}
