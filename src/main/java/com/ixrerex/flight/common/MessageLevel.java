/*
 * Four message levels declared as FATAL, ERROR, WARN, INFO, so ordinal order follows that
 * sequence.
 */
package com.ixrerex.flight.common;

import com.fasterxml.jackson.annotation.JsonValue;

public enum MessageLevel {
    FATAL,
    ERROR,
    WARN,
    INFO
    ;
    /**
     * Jackson writes each constant as its exact name.
     */
    @JsonValue
    @Override
    public String toString() {
        return name();
    }
}
