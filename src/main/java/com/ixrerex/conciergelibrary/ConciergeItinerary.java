/*
 * Holds the library's single injector in a static field that init fills, so get, component and
 * clear reach the same dependency graph from anywhere in the process. init must run before the
 * others: get throws a descriptive IllegalStateException otherwise, while component and clear read
 * the field directly. The nested Callback is a base class for the host app. Each of its trip,
 * event and action-sheet hooks does nothing or returns false, so a subclass overrides only the
 * hooks it needs.
 */
package com.ixrerex.conciergelibrary;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics;
import com.ixrerex.conciergelibrary.app.ItineraryInjector;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nullable;

/**
 * Entry point of the library. Holds the injector set up by {@link #init}.
 */
@SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
public class ConciergeItinerary {
    // Null until init runs; each later init call replaces it.
    private static ItineraryInjector conciergeItineraryInjector;

    @NonNull
    public static ConciergeItinerary init(@NonNull ItineraryInjector conciergeItineraryInjector) {
        // The analytics client is set before the injector is stored, so if getComponent throws
        // here, the previously stored injector stays in place.
        ItineraryAnalytics.setClient(conciergeItineraryInjector.getComponent().analyticsClient());
        ConciergeItinerary.conciergeItineraryInjector = conciergeItineraryInjector;
        return new ConciergeItinerary();
    }

    public static ItineraryInjector get() {
        if (conciergeItineraryInjector != null) {
            return conciergeItineraryInjector;
        }

        throw new IllegalStateException("Did you forget to call ConciergeItinerary.init in your application class?");
    }

    // Precondition: init has already run, because this reads the field without the check that get
    // performs.
    public static ConciergeItineraryComponent component() {
        return conciergeItineraryInjector.getComponent();
    }

    // Clears the data held by the trips loader
    @WorkerThread
    public static void clear() {
        conciergeItineraryInjector.getComponent().rxTripsLoader().clear();
    }

    public abstract static class Callback {

        /**
         * Event codes passed as the int argument of onEvent. CiEvent marks the parameters that
         * take them.
         */
        public static final int CHECK_IN = 1;
        public static final int BOARDING_PASS = 2;
        public static final int VIEW_SEATS = 3;
        public static final int TRIP_SHARE = 4;

        @Retention(RetentionPolicy.RUNTIME)
        public @interface CiEvent {
        }

        public boolean onTripShareClicked(Trip trip) {

            return false;
        }

        public void onEvent(@CiEvent int event, Activity activity, TripTriple tripTriple, @Nullable String segmentId) {
        }

        public void onActionSheetItemClicked(int itemIndex, Activity activity) {

        }

        public void onItemTripClicked(Activity activity) {

        }

        public boolean onAssistMeClicked(Trip trip) {

            return false;
        }

        public boolean onMessagingToolClicked(String trip) {

            return false;
        }

        @Deprecated
        public void onEvent(@CiEvent int event, Activity activity, Trip trip, Segment segment) {

        }
    }
}
