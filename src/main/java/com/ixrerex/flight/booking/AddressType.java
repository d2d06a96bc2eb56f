/*
 * Address kinds, written to JSON as the bare constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum AddressType {
    DESTINATION, RESIDENT;

    @Deprecated
    public String getValue() {
        // Returns the same string as toString.
        return name();
    }

    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
