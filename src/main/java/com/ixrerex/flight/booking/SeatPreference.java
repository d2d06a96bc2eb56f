/*
 * Lists the seat preference codes, which JSON writes by constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SeatPreference {
    NSSA,
    NSSB,
    NSSR,
    NSST,
    NSSW;

    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
