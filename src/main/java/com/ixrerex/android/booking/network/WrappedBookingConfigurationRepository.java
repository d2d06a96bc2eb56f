/*
 * Source of the modifier elements for a booking configuration; DefaultBookingInjector passes it
 * into the flight booking module.
 */
package com.ixrerex.android.booking.network;

import com.ixrerex.android.booking.model.WrappedBookingConfigurationModifierElement;

import java.util.List;

public interface WrappedBookingConfigurationRepository {
    List<WrappedBookingConfigurationModifierElement> getWrappedBookingConfigurationModifierElements();
}
