/*
 * Three outcome levels, SUCCESS, PARTIAL_SUCCESS and FAILURE, used as CommonResponse's required
 * status.
 */
package com.ixrerex.flight.common;

import com.fasterxml.jackson.annotation.JsonValue;

public enum SuccessLevel {
    SUCCESS,
    PARTIAL_SUCCESS,
    FAILURE
    ;
    /**
     * Jackson serializes each constant as its name() string.
     */
    @JsonValue
    @Override
    public String toString() {
        return name();
    }
}
