/*
 * Declares the injector for FlightBookingActivity, scoped to FlightBookingScope, drawing on
 * FlightBookingModule and on what BookingComponent exposes, such as the analytics client.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.app.builder.BookingComponent;
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;

import dagger.Component;

/**
 * {@link FlightBookingComponent} dependencies injector.
 */
@FlightBookingScope
@Component(
        dependencies = {BookingComponent.class},
        modules = {FlightBookingModule.class})
public interface FlightBookingComponent {
    void inject(FlightBookingActivity activity);
}
