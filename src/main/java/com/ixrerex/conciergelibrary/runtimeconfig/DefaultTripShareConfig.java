/*
 * Trip sharing is always enabled; isEnabled returns true.
 */
package com.ixrerex.conciergelibrary.runtimeconfig;

public class DefaultTripShareConfig implements TripShareConfig {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
