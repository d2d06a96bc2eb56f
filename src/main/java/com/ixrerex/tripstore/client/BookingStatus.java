package com.ixrerex.tripstore.client;

/**
 * Booking status of a trip, sent by name (the trips query filters on it).
 */
public enum BookingStatus {
    ACTIVE, CANCELLED;

    public String getValue() {
        return name();
    }
}
