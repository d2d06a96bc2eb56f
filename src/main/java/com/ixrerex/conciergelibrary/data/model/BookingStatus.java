package com.ixrerex.conciergelibrary.data.model;

import androidx.annotation.Nullable;

/**
 * Booking status of a segment, as the trips server sends it (a string).
 */
public enum BookingStatus {
    CONFIRMED, CANCELLED;

    /** The status named by the text (any case), or null for an unknown or missing one. */
    @Nullable
    public static BookingStatus getBookingStatus(@Nullable String value) {
        if (value == null) {
            return null;
        }
        for (BookingStatus status : values()) {
            if (status.name().equalsIgnoreCase(value.trim())) {
                return status;
            }
        }
        return null;
    }
}
