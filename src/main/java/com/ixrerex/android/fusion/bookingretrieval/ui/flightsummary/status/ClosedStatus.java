/*
 * Supplies the constants for the closed check-in status. It reuses its label as the title and
 * shares its color constant with the not-allowed and not-available statuses.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

import com.ixrerex.android.fusion.bookingretrieval.R;

public class ClosedStatus extends CheckInStatusResources {
    @Override
    public int getCheckInLabelResId() {
        return R.string.flightSummary_checkInStatus_CLOSED;
    }

    @Override
    public int getResTitleMessage() {
        return getCheckInLabelResId();
    }

    @Override
    public int getResMessage() {
        return R.string.flightSummary_unableToCheckIn_infoMessage_CLOSED;
    }

    @Override
    public int getColorResId() {
        return R.color.category10Color;
    }
}
