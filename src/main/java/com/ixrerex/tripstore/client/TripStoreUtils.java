/*
 * Static helpers shared by the client classes: blank-string tests used by the has* methods, Trip
 * descriptions at three levels of detail, and a null check that throws IllegalArgumentException.
 */
package com.ixrerex.tripstore.client;

import java.util.ArrayList;
import java.util.List;

public class TripStoreUtils {

    private static final String NULL_TRIP = "Trip [null]";

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Null, empty and whitespace-only strings all count as empty, using Character.isWhitespace, so
     * " \t" is empty and " a" is not.
     */
    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        final int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String shortToString(Trip trip) {
        if (trip == null) {
            return NULL_TRIP;
        }
        return "Trip [providedId=" + trip.getProvidedId() + "]";
    }

    /**
     * Lists segments by type only, in order, so a trip with a flight and then a hotel shows
     * [FLIGHT, HOTEL]; a segment with no type shows null.
     */
    public static String mediumToString(Trip trip) {
        if (trip == null) {
            return NULL_TRIP;
        }
        return "Trip [providedId=" + trip.getProvidedId() +
                ", startTime=" + trip.getStartTime() +
                ", endTime=" + trip.getEndTime() +
                ", owners=" + trip.getOwners() +
                ", segments=" + segmentTypesFromSegments(trip.getSegments()) + "]";
    }

    public static String fullToString(Trip trip) {
        if (trip == null) {
            return NULL_TRIP;
        }
        return trip.toString();
    }

    /**
     * A null list yields an empty list rather than null.
     */
    public static List<SegmentType> segmentTypesFromSegments(List<Segment> segments) {
        List<SegmentType> segmentTypes = new ArrayList<SegmentType>();
        if (segments != null) {
            for (Segment segment : segments) {
                segmentTypes.add(segment.getSegmentType());
            }
        }
        return segmentTypes;
    }

    public static void assertNotNull(Object o, String message) {
        if (o == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
