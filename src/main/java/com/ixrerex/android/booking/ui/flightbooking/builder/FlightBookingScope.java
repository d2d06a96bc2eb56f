package com.ixrerex.android.booking.ui.flightbooking.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Custom scope for Wrapped Booking Dagger modules
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FlightBookingScope {
}
