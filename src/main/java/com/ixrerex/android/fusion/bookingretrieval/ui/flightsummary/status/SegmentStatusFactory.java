/*
 * Maps a segment's check-in status to a new resource object on each call, choosing the object by
 * the status value.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.status;

import com.ixrerex.flight.booking.SegmentSummary;

public class SegmentStatusFactory {
    public static CheckInStatusResources getCheckInStatusResources(SegmentSummary segment) {
        // This check comes before the switch because switching on a null enum throws a
        // NullPointerException, and a null status is shown as not available; a null segment throws
        // here.
        if (segment.getCheckInStatus() == null) {
            return new NotAvailableStatus();
        }
        switch (segment.getCheckInStatus()) {
            case OPEN:
                return new OpenStatus();
            case CLOSED:
                return new ClosedStatus();
            case NOT_OPEN:
                return new NotOpenStatus();
            case NOT_AVAILABLE:
                return new NotAvailableStatus();
            // Any status value not listed above falls through to not allowed.
            default:
                return new NotAllowedStatus();
        }
    }
}
