/*
 * Passenger age categories; Jackson writes each constant as its exact name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum PassengerType {
    ADULT,
    CHILD,
    INFANT;

    /**
     * Returns the same text as toString.
     */
    @Deprecated
    public String getValue() {
        return name();
    }

    @JsonValue
    @Override
    public String toString() {
        return name();
    }

}
