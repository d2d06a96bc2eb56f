/*
 * Lists the states a Seat can hold, and JSON writes each one by its constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SeatStatus {
    REQUESTED,
    RESERVED,
    CONFIRMED,
    REMOVED;

    @Override
    @JsonValue
    public String toString() {
        return this.name();
    }
}
