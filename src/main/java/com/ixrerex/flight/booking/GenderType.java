/*
 * Gender values: male, female, or unknown.
 */
package com.ixrerex.flight.booking;

public enum GenderType {
    MALE, FEMALE, UNKNOWN
}
