/*
 * A fixed set of three trigger kinds with no fields or behavior.
 */
package com.ixrerex.android.engage.model;

public enum TriggerType {
    EXTERNAL,
    GEOFENCE,
    FALLBACK
}
