/*
 * Holds the list of modifier elements that makes up a booking configuration. The field is final,
 * but the list itself is neither copied nor wrapped, either on the way in or on the way out.
 */
package com.ixrerex.android.booking.model;

import java.util.List;

public class WrappedBookingConfiguration {

    private final List<WrappedBookingConfigurationModifierElement> wrappedBookingConfigurationModifierElements;

    public List<WrappedBookingConfigurationModifierElement> getWrappedBookingConfigurationModifierElements() {
        return wrappedBookingConfigurationModifierElements;
    }

    public WrappedBookingConfiguration(List<WrappedBookingConfigurationModifierElement> wrappedBookingConfigurationModifierElements) {
        this.wrappedBookingConfigurationModifierElements = wrappedBookingConfigurationModifierElements;
    }
}
