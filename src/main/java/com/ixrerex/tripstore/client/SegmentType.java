/*
 * Lists the kinds of trip segment, each with a fixed integer code.
 */
package com.ixrerex.tripstore.client;

public enum SegmentType {

    HOTEL(0),
    FLIGHT(1),
    CAR(2),
    RAIL(3),
    TRANSFER(4),
    CUSTOM(5);

    private int value;

    SegmentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear search by code; an unknown code such as 9 returns null.
     */
    public static SegmentType getSegmentType(int value) {
        for (SegmentType segmentType : values()) {
            if (segmentType.value == value) {
                return segmentType;
            }
        }
        return null;
    }
}
