/*
 * Static, null-tolerant accessors over a segment's legs. The index-based lookups catch any
 * exception, log it at debug level through Timber and return null instead of throwing. This covers
 * a null segment, a null leg list, a null index and an out-of-range position. The check-in test
 * and the leg-id collector check for nulls explicitly.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper;

import com.ixrerex.flight.booking.CheckInStatus;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.SegmentSummary;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

public final class SegmentHelper {

    private SegmentHelper() {}

    @Nullable
    public static LegSummary getLegByIndex(SegmentSummary segment, Integer index) {
        try {
            return segment.getLegs().get(index);
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    @Nullable
    public static LegSummary getFirstLeg(SegmentSummary segment) {
        try {
            return segment.getLegs().get(0);
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    @Nullable
    public static LegSummary getLastLeg(SegmentSummary segment) {
        try {
            // With an empty leg list, the position is 0 - 1 = -1, so `get` throws and the method
            // returns null rather than failing.
            return segment.getLegs().get(segment.getLegs().size() - 1);
        } catch (Exception e) {
            Timber.d(e);
            return null;
        }
    }

    public static boolean isCheckInOpen(SegmentSummary segment) {
        return segment != null && segment.getCheckInStatus() == CheckInStatus.OPEN;
    }

    /**
     * Always returns a new, modifiable list, which is empty for a null segment or null legs. Null
     * legs are skipped, but a leg whose id is null still adds a null entry.
     */
    public static List<String> getLegsIds(SegmentSummary segment) {
        List<String> legIds = new ArrayList<>();
        if (segment != null && segment.getLegs() != null) {
            for (LegSummary leg : segment.getLegs()) {
                if (leg != null) {
                    legIds.add(leg.getId());
                }
            }
        }
        return legIds;
    }
}
