package com.ixrerex.conciergelibrary.runtimeconfig;

/**
 * Runtime config for trip share feature
 */
public interface TripShareConfig {
    /**
     * Decides the visibility of trip sharing menu items
     * @return true if trip share should be enabled
     */
    boolean isEnabled();
}
