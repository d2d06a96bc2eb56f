/*
 * Contract for building and caching the booking dependency graph, and for injecting its
 * dependencies into the flight booking screen.
 */
package com.ixrerex.android.booking.app;

import com.ixrerex.android.booking.app.builder.BookingComponent;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;

public interface BookingInjector {

    BookingComponent buildBookingComponent();

    BookingComponent getComponent();

    void inject(FlightBookingActivity object);

}
