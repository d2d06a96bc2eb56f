package com.ixrerex.conciergelibrary;

import com.evrevex.android.seatmaps.SeatSelectionTest;
import com.ixrerex.android.fusion.R;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

/**
 * The trips library as FusionApp sets it up (its ConciergeItineraryInitializer: config, injector and callback), for the
 * app's guest signed in against the backend stand-in.
 */
final class TripsTestSupport {

    static IdentityAuthClient identity;

    private TripsTestSupport() {
    }

    /** Lets the main looper and the background calls to the stand-in run for a while. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The my trips screen as the app's landing shows it, in an activity of the library's theme. */
    static androidx.appcompat.app.AppCompatActivity hostTrips() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> controller =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        controller.get().setTheme(R.style.ConciergeItinerary);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment.newInstance(
                        com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment.UPCOMING_TRIPS, new android.os.Bundle()))
                .commitNow();
        settle();
        return controller.get();
    }

    /** The intent a tap on the first trip of the list starts (the trip's details). */
    static android.content.Intent openFirstTrip() throws InterruptedException {
        androidx.appcompat.app.AppCompatActivity host = hostTrips();
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.con_trips_list_recycle_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        return org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** The app's guest, signed in as the splash signs it in, who retrieved the given bookings (pnr, surname pairs). */
    static void install(String... bookings) {
        identity = SeatSelectionTest.appGuest();
        for (int i = 0; i + 1 < bookings.length; i += 2) {
            SeatSelectionTest.retrieve(identity, bookings[i], bookings[i + 1]);
        }
    }

    /**
     * Turns on, in the app's own trips config, an option that ConciergeItineraryInitializer leaves off (assist me,
     * the messaging tool): the app never shows these screens, so only their tests set them.
     */
    static void setOptionTheAppLeavesOff(String field, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field option = ConciergeItineraryConfig.class.getField(field);
        option.setAccessible(true);
        option.set(ConciergeItinerary.component().config(), value);
    }
}
