/*
 * Keeps one process-wide AncillariesInjector in a static field that the rest of the ancillaries
 * code reaches through get() or component(). init must run first: it initializes the seat map and
 * bags providers from the injector's sub-injectors and then stores the injector. get() throws
 * IllegalStateException if init has not run, while component() has no such check and throws
 * NullPointerException instead. Callback is the host app's hook for leaving the flow.
 */
package com.evrevex.android.ancillaries;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.evrevex.android.ancillaries.app.AncillariesInjector;
import com.evrevex.android.ancillaries.app.builder.AncillariesComponent;
import com.evrevex.android.ancillaries.bags.BagsProvider;
import com.evrevex.android.ancillaries.exception.AncillaryException;
import com.evrevex.android.seatmaps.SeatMapProvider;

import java.util.List;

public class AncillariesProvider {

    /**
     * Every method has an empty or forwarding body, so a subclass overrides only the events it
     * handles.
     */
    public abstract static class Callback {
        /**
         * Invoked on ancillaries errors.
         *
         * @see #onRetrieveBookingError(Activity, AncillaryException)
         */
        @Deprecated
        public void onRetrieveBookingError(AncillaryException ae) {
        }

        /**
         * Forwards to the deprecated one-argument version so subclasses that override only that
         * one still receive errors; a subclass that overrides this version without calling super
         * bypasses it.
         */
        public void onRetrieveBookingError(Activity activity, AncillaryException ae) {
            onRetrieveBookingError(ae);
        }

        /**
         * Invoked when user presses back from Ancillaries journey
         */
        public void onBackPressed(Activity activity, Bookings bookings) {
        }

        /**
         * Invoked when user selects continue button
         */
        public void onContinueButtonSelected(Activity activity, Bookings bookings, List<String> legIds,
                                             List<Integer> paxIndexes, boolean hasAncillariesToPurchase) {
        }

        /**
         * Invoked when user selects skip button
         */
        public void onSkipButtonSelection(Activity activity, Bookings bookings, List<String> legIds,
                                          List<Integer> paxIndexes) {
        }

        /**
         * Invoked when return to MyTrips button is selected
         */
        public void onReturnToMyTrips() {
        }

        /**
         * Invoked when support contact details need to be displayed
         */
        public void onDisplayContactUs() {
        }
    }

    /**
     * Stays null until init runs; a later init replaces it.
     */
    private static AncillariesInjector ancillariesInjector;

    private AncillariesProvider() {
    }

    /**
     * Sub-providers are initialized before the field is set, so if either throws, the field keeps
     * its previous value (null on first use). The returned instance holds no state of its own.
     */
    public static AncillariesProvider init(@NonNull final AncillariesInjector injector) {
        SeatMapProvider.INSTANCE.init(injector.getSeatMapInjector());
        BagsProvider.init(injector.getBagsInjector());
        ancillariesInjector = injector;
        return new AncillariesProvider();
    }

    public static AncillariesInjector get() {
        if (ancillariesInjector == null) {
            throw new IllegalStateException(
                    "Did you forget to call AncillariesProvider.init in your application class?");
        }
        return ancillariesInjector;
    }

    public static AncillariesComponent component() {
        return ancillariesInjector.getComponent();
    }

}
