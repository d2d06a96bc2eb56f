/*
 * Booking lifecycle states, which Jackson reads and writes as the constant's name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum BookingStatus {
    ACTIVE, CANCELLED;

    /**
     * @deprecated in favour of {@link BookingStatus#toString()}
     */
    @Deprecated
    public String getValue() {
        return this.name();
    }

    /**
     * final stops constant bodies overriding this, so the JSON stays the plain name, e.g.
     * "CANCELLED".
     */
    @JsonValue
    @Override
    public final String toString() {
        return this.name();
    }
}
