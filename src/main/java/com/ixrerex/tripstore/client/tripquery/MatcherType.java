/*
 * Comparison modes a TripFilter can use between its key and values.
 */
package com.ixrerex.tripstore.client.tripquery;

public enum MatcherType {
    IN,
    NOT_IN,
    GT,
    GTE,
    LT,
    LTE,
    EXISTS,
    NOT_EXISTS
}
