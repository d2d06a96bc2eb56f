/*
 * Booking subclass whose single shared instance, EMPTY_BOOKING, stands for no booking. Its
 * constructor sets an empty property map through super, and the overridden setters for PNR,
 * summary and properties all throw UnsupportedOperationException. BooUtils.legsFromBooking detects
 * it by identity.
 */
package com.ixrerex.boo.helper.utils;

import com.ixrerex.flight.booking.Booking;
import com.ixrerex.flight.booking.BookingSummary;

import java.util.Collections;
import java.util.Map;

/** Utility class for empty immutable booking object. */
public final class ImmutableBooking extends Booking {

    private static final long serialVersionUID = 346L;
    private static final String MODIFICATION_MESSAGE = "Empty booking can not be modified";

    public static final Booking EMPTY_BOOKING = new ImmutableBooking();

    private ImmutableBooking() {
        // Calling super directly avoids the overridden setter, which would throw during
        // construction; the empty map itself rejects changes.
        super.setProperties(Collections.<String, String> emptyMap());
    }

    @Override
    public void setPnr(final String pnr) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setBookingSummary(final BookingSummary bookingSummary) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }

    @Override
    public void setProperties(final Map<String, String> properties) {
        throw new UnsupportedOperationException(MODIFICATION_MESSAGE);
    }
}
