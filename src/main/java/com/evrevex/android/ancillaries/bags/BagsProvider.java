/*
 * Process-wide static holder of the BagsInjector. init stores it, and get returns it or throws
 * IllegalStateException when init has not run. Callback is what the host implements to receive the
 * finished selection or a back press.
 */
package com.evrevex.android.ancillaries.bags;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixrerex.flight.booking.Bookings;
import com.ixrerex.flight.configurations.ancillary.Ancillary;
import com.evrevex.android.ancillaries.bags.app.BagsInjector;
import com.evrevex.android.ancillaries.bags.app.builder.BagsComponent;

import java.util.ArrayList;
import java.util.List;

public class BagsProvider {
    private static BagsInjector bagsInjector;

    private BagsProvider() {
    }

    /**
     * Each call replaces the stored injector; the returned instance holds no state.
     */
    public static BagsProvider init(@NonNull BagsInjector injector) {
        bagsInjector = injector;
        return new BagsProvider();
    }

    public static BagsInjector get() {
        if (bagsInjector == null) {
            throw new IllegalStateException("Did you forget to call BagsProvider.init in your application class?");
        }
        return bagsInjector;
    }

    /**
     * Unlike get, this has no init check, so calling it before init throws NullPointerException.
     */
    public static BagsComponent component() {
        return bagsInjector.getComponent();
    }

    public interface Callback {
        void onFinishBaggageSelectionEvent(Activity activity, Bookings bookings, List<String> legIds, List<Integer> paxIndexes, ArrayList<Ancillary> selectedAncillaries, List<String> selectedLegIds);
        void onBackPressed(Activity activity, Bookings bookings);
    }
}
