/*
 * Kinds of reported message events: delivered, opened or clicked.
 */
package com.ixrerex.android.engage.internal.reporting.model;

public enum ReportingEventCode {
    DELIVERED,
    OPENED,
    CLICKED
}
