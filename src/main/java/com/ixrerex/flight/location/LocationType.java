/*
 * Location kinds whose JSON value is the constant name, matching Location's subtype ids.
 */
package com.ixrerex.flight.location;

import com.fasterxml.jackson.annotation.JsonValue;

public enum LocationType {
    AIRPORT, ORIGIN_AIRPORT, DESTINATION_AIRPORT, AIRPORTS_GROUP;

    @JsonValue
    public String toString() {
        return name();
    }
}
