/*
 * APIS requirement levels, serialized to JSON by constant name.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ApisRequirement {
    // ordered by priority
    NOT_REQUIRED(0), REQUIRED(1), REQUIRED_US(2);

    /**
     * Priority matches declaration order, 0 to 2, so REQUIRED_US ranks above REQUIRED, which ranks
     * above NOT_REQUIRED.
     */
    @Deprecated
    final int priority;

    ApisRequirement(int priority) {
        this.priority = priority;
    }

    @Deprecated
    public int getPriority() {
        return priority;
    }

    @Deprecated
    public String getValue() {
        return name();
    }

    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
