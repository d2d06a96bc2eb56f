/*
 * Supplies the constants for the not-available check-in status, and the label doubles as the
 * title. The factory also returns this status when a segment has no status at all.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

import com.ixrerex.android.fusion.bookingretrieval.R;

public class NotAvailableStatus extends CheckInStatusResources {
    @Override
    public int getCheckInLabelResId() {
        return R.string.flightSummary_checkInStatus_NOT_AVAILABLE;
    }

    @Override
    public int getResTitleMessage() {
        return getCheckInLabelResId();
    }

    @Override
    public int getResMessage() {
        return R.string.flightSummary_unableToCheckIn_infoMessage_NOT_AVAILABLE;
    }

    @Override
    public int getColorResId() {
        return R.color.category10Color;
    }
}
