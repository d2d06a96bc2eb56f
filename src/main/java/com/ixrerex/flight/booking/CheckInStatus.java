/*
 * Lists check-in states; through @JsonValue, Jackson writes each state as its constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum CheckInStatus {
    NOT_OPEN, OPEN, CLOSED, NOT_AVAILABLE, NOT_ALLOWED;

    @JsonValue
    public String toString() {
        return name();
    }
}
