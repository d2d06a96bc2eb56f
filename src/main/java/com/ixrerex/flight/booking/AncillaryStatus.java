/*
 * Ancillary lifecycle states, serialized to JSON as the constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum AncillaryStatus {
    REQUESTED,
    CONFIRMED,
    REMOVED,
    RESERVED;

    @Override
    @JsonValue
    public String toString() {
        return this.name();
    }
}
