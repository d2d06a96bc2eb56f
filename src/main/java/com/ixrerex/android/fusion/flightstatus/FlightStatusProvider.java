package com.ixrerex.android.fusion.flightstatus;

import androidx.annotation.NonNull;

import com.ixrerex.android.fusion.flightstatus.app.FlightStatusInjector;

/**
 * This class should be used to initialize Flight Status module.
 * The init call should be done in the Application class of the app as early as possible.
 */
public class FlightStatusProvider {

    /**
     * Shared by the whole process. Null until init runs, and a later init replaces it for every
     * caller of get.
     */
    private static FlightStatusInjector flightStatusInjector;

    /**
     * Initialize {@link FlightStatusProvider} with necessary
     * dependencies that cannot be obtained via Dependency Injection
     *
     * @param insjector injector
     * @return FlightStatusProvider
     */
    public static FlightStatusProvider init(@NonNull final FlightStatusInjector insjector) {
        flightStatusInjector = insjector;
        return new FlightStatusProvider();
    }

    /**
     * Retrieve {@link FlightStatusInjector} set up in the library
     *
     * @return flightStatusInjector
     */
    public static FlightStatusInjector get() {
        // Throws instead of returning null, so a missing init shows up at the first use rather
        // than later.
        if (flightStatusInjector == null) {
            throw new IllegalStateException(
                "Did you forget to call FlightStatusProvider.init in your application class?");
        }
        return flightStatusInjector;
    }
}
