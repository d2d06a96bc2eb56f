/*
 * Bookings subclass whose single shared instance, EMPTY_BOOKINGS, holds an empty results list and
 * empty properties, set through super in the constructor. The overridden setters throw
 * UnsupportedOperationException, and both collections reject changes.
 */
package com.ixrerex.boo.helper.utils;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.Bookings;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Utility class for empty immutable booking list object. */
public final class ImmutableBookings extends Bookings {

    private static final long serialVersionUID = 346L;
    private static final String MODIFICATION_MESSAGE = "Empty bookings can not be modified";

    public static final Bookings EMPTY_BOOKINGS = new ImmutableBookings();

    private ImmutableBookings() {
        // Uses super setters because the overrides below throw, which would fail construction.
        super.setResults(Collections.<Booking> emptyList());
        super.setProperties(Collections.<String, String> emptyMap());
    }

    @Override
    public void setResults(final List<Booking> results) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setProperties(final Map<String, String> properties) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }
}
