/*
 * Enumerates four charge categories: base, total, taxes and balance.
 */
package com.ixrerex.flight.booking;

public enum ChargeType {
    BASE, TOTAL, TAXES, BALANCE
}
