/*
 * Fixed set of cabin classes.
 */
package com.ixrerex.flight.availabilities.flex;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Cabin enumerates the possible cabins.
 */
public enum Cabin {
    ECONOMY,
    BUSINESS,
    FIRST;

    /**
     * Jackson writes each constant as its bare name, such as BUSINESS.
     */
    @Override
    @JsonValue
    public String toString() {
        return name();
    }
}
