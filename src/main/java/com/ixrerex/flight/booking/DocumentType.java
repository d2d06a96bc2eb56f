/*
 * Lists identity document kinds: national ID, passport, driver license, or UNKNOWN.
 */
package com.ixrerex.flight.booking;

public enum DocumentType {
    NATIONAL_ID, PASSPORT, DRIVER_LICENSE, UNKNOWN;
}
