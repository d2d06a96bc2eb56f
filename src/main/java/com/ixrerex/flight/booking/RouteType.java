/*
 * Lists the kinds of route that a flight can be classed as.
 */
package com.ixrerex.flight.booking;

public enum RouteType {
    INTERNATIONAL,
    DOMESTIC,
    TSA_REQUIRED
}
