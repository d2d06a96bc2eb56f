/*
 * Check-in status tests for a segment that give false for a null segment, plus first-leg and
 * code-share lookups, which have no null guard.
 */
package com.ixrerex.boo.helper;

import com.ixrerex.flight.booking.CheckInStatus;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.Objects;

public final class SegmentHelper {

    private SegmentHelper() {
    }

    /**
     * Throws IndexOutOfBoundsException if the segment has no legs.
     */
    public static LegSummary getFirstLeg(final SegmentSummary segment) {
        return segment.getLegs().get(0);
    }

    public static boolean isCheckInOpen(final SegmentSummary segment) {
        return Objects.nonNull(segment) && segment.getCheckInStatus() == CheckInStatus.OPEN;
    }

    public static boolean isCheckInClosed(final SegmentSummary segment) {
        return Objects.nonNull(segment) && segment.getCheckInStatus() == CheckInStatus.CLOSED;
    }

    public static boolean isCheckNotOpen(final SegmentSummary segment) {
        return Objects.nonNull(segment) && segment.getCheckInStatus() == CheckInStatus.NOT_OPEN;
    }

    /**
     * True if any leg's "codeShare" property is exactly the string "true"; a missing key compares
     * as null and counts as false. The key matches BooConstants.CODE_SHARE_PROPERTY_KEY.
     */
    public static boolean isCodeShare(SegmentSummary segment) {
        final String CODE_SHARE_PROPERTY_KEY = "codeShare";
        boolean isCodeShare = false;

        for (LegSummary leg : segment.getLegs()) {
            if (Objects.equals(leg.getProperties().get(CODE_SHARE_PROPERTY_KEY), String.valueOf(true))) {
                isCodeShare = true;
            }
        }

        return isCodeShare;
    }
}
