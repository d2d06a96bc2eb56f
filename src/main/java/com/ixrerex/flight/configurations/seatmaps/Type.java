/*
 * Deprecated set of seat positions.
 */
package com.ixrerex.flight.configurations.seatmaps;

import com.fasterxml.jackson.annotation.JsonValue;

@Deprecated
public enum Type {
    WINDOW_SEAT, CENTRE_SEAT, AISLE_SEAT;

    /**
     * Jackson writes each constant as its exact name.
     */
    @JsonValue @Override public String toString() {
        return name();
    }
}
