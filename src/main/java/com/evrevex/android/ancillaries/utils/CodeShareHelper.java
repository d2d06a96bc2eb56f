/*
 * Checks whether a booking contains any leg whose "legType" property names a codeshare or
 * interline leg. It walks each segment's legs in order and returns at the first match.
 */
package com.evrevex.android.ancillaries.utils;

import android.text.TextUtils;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.LegSummary;
import com.ixrerex.flight.booking.SegmentSummary;

public class CodeShareHelper {

    private static final String LEG_TYPE = "legType";

    public static boolean hasBookingCodeshareInterlineLeg(Booking booking) {
        for (SegmentSummary segmentSummary : booking.getBookingSummary().getSegments()) {
            for (LegSummary legSummary : segmentSummary.getLegs()) {
                // The property value may be null.
                String legType = legSummary.getProperties().get(LEG_TYPE);

                // isEmpty rejects both null and "", and the comparison uses the exact,
                // case-sensitive enum constant names, so a NATIVE leg or any other value never
                // counts.
                if (!TextUtils.isEmpty(legType) &&
                        (LegType.CODESHARE.toString().equals(legType) || LegType.INTERLINE.toString().equals(legType))){
                    return true;
                }
            }
        }

        return false;
    }

    public enum LegType {
        CODESHARE, INTERLINE, NATIVE
    }
}
