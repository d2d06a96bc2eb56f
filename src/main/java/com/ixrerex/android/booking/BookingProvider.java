package com.ixrerex.android.booking;

import androidx.annotation.NonNull;

import com.ixrerex.android.booking.app.BookingInjector;
import com.ixrerex.android.booking.app.builder.BookingComponent;

/**
 * BookingProvider
 */
public class BookingProvider {

    /**
     * Process-wide; set by init and read by every screen that injects through this provider.
     */
    private static BookingInjector bookingInjector;

    /**
     * Init with BookingInjector
     *
     * @param injector The {@link BookingInjector} instance
     * @return The BookingProvider
     */
    public static BookingProvider init(@NonNull BookingInjector injector) {
        // A later init replaces the injector for all subsequent get() and component() calls.
        bookingInjector = injector;
        return new BookingProvider();
    }

    /**
     * Default access to {@link BookingInjector}.
     *
     * @return The Booking injector
     */
    public static BookingInjector get() {
        if (bookingInjector == null) {
            throw new IllegalStateException(
                    "Did you forget to call BookingProvider.init in your application class?");
        }
        return bookingInjector;
    }

    /**
     * Shortcut method to get a {@link BookingComponent}.
     *
     * @return BookingComponent.
     */
    public static BookingComponent component() {
        // Precondition: init has run. Unlike get(), no state check is made here.
        return bookingInjector.getComponent();
    }
}
