/*
 * Passenger categories, serialized by Jackson as the bare constant name, e.g. CHILD.
 */
package com.ixrerex.flight.availabilities.flex;

import com.fasterxml.jackson.annotation.JsonValue;

public enum PassengerType {

    ADULT, CHILD, INFANT;

    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
