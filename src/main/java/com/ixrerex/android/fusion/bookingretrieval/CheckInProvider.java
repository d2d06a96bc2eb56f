package com.ixrerex.android.fusion.bookingretrieval;

import android.app.Activity;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.ixrerex.android.fusion.bookingretrieval.app.CheckInInjector;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Process-wide static holder. Each call to init replaces any injector stored earlier.
 */
public class CheckInProvider {

    private static CheckInInjector checkInInjector;

    /**
     * Call this in your Application class The library needs the Injector in order
     * to inject its own components
     *
     * @param injector the entry point to provide component injection
     */
    public static CheckInProvider init(@NonNull CheckInInjector injector) {
        checkInInjector = injector;
        return new CheckInProvider();
    }

    public static CheckInInjector get() {
        // Fails with a hint instead of returning null when init has not run.
        if (checkInInjector != null) {
            return checkInInjector;
        } else {
            throw new IllegalStateException("Did you forget to call CheckInProvider.init in your application class?");
        }
    }

    /**
     * Unlike get(), this reads the field directly. Before init it throws NullPointerException
     * rather than the hint message.
     */
    public static CheckInComponent component() {
        return checkInInjector.getComponent();
    }

    /**
     * Lets the host react to library events. The event argument is limited to FlightBookingEvent
     * constants, which hold only GO_TO_MY_TRIPS (1).
     */
    public interface Callback {
        int GO_TO_MY_TRIPS = 1;

        @Retention(RetentionPolicy.RUNTIME)
        @IntDef({GO_TO_MY_TRIPS})
        @interface FlightBookingEvent {
        }

        void onEvent(@FlightBookingEvent int event, Activity source);
    }
}
