/*
 * Maps selectee screening states to single-digit string codes. Jackson writes the code through
 * toString and reads it back through forIndicator.
 */
package com.ixrerex.flight.booking;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum SelecteeIndicator {

    CLEARED("0"),
    INHIBITED("1"),
    SELECTEE("2"),
    TSA_PRECHECK("3"),
    INSUFFICIENT_INFO("4");

    private final String selecteeIndicator;

    private SelecteeIndicator(String selecteeIndicator) {
        this.selecteeIndicator = selecteeIndicator;
    }

    @Override
    @JsonValue
    public String toString() {
        return selecteeIndicator;
    }

    @JsonCreator
    public static SelecteeIndicator forIndicator(String selecteeIndicator) {
        // Linear scan of all constants comparing codes; no match, including null input, returns
        // null, so "9" yields null.
        for (SelecteeIndicator enIndicator : values()) {
            if (enIndicator.toString().equals(selecteeIndicator)) {
                return enIndicator;
            }
        }
        return null;
    }
}
