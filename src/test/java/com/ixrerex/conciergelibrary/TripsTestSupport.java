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

    /** A finger's tap on the view's middle, as the laid-out window hands it on. */
    static void tap(android.view.View view) throws InterruptedException {
        com.ixrerex.android.fusion.bookingretrieval.CheckInFlowTest.tap(view);
        settle();
    }

    /**
     * Windows opened from now on draw their frames as a device draws them, until a pull ends (the test runs in
     * GraphicsMode NATIVE): SwipeRefreshLayout calls its listener when its spinner's view animation ends, which a view
     * learns only while it is drawn; Robolectric's own view animations never tell it, so without drawing a finger's
     * pull leaves the spinner turning and the listener is never called.
     */
    static void drawnAsOnADevice() {
        org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(true);
    }

    /** A finger's pull down from just under the view's top, as the laid-out window hands it on (see drawnAsOnADevice). */
    static void pull(android.view.View view) throws InterruptedException {
        try {
            float x = left(view) + view.getWidth() / 2f;
            float y = top(view) + 10;
            long down = android.os.SystemClock.uptimeMillis();
            touch(view, down, android.view.MotionEvent.ACTION_DOWN, x, y);
            for (int step = 1; step <= 10; step++) {
                frames(16);
                touch(view, down, android.view.MotionEvent.ACTION_MOVE, x, y + 25 * step);
            }
            touch(view, down, android.view.MotionEvent.ACTION_UP, x, y + 250);
            for (int i = 0; i < 40; i++) {
                frames(50);
                Thread.sleep(50);
            }
        } finally {
            org.robolectric.shadows.ShadowView.setUseRealDrawTraversals(false);
        }
    }

    private static void touch(android.view.View view, long down, int action, float x, float y) {
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static int left(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The view's top in its window. */
    static int top(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Moves the clock on frame by frame until the screen's refresh hint (its slide view) shows, and on while it slides
     * in; the toolbar still stands at the top of the window, the hint below it.
     */
    static void toolbarOnTopWhileTheHintShows(android.app.Activity screen, int toolbarId) {
        android.view.View hint = screen.findViewById(R.id.customSlideView);
        for (int frame = 0; frame < 100 && !hint.isShown(); frame++) {
            frames(16);
        }
        frames(400);
        android.view.View toolbar = screen.findViewById(toolbarId);
        org.junit.Assert.assertTrue(hint.isShown());
        org.junit.Assert.assertEquals(0, top(toolbar));
        org.junit.Assert.assertTrue(top(hint) >= toolbar.getHeight());
    }

    /** Moves the main looper's clock on, running the frames in that time. */
    static void frames(long millis) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /**
     * The text view of the list that shows that text (the first one down the list), scrolled up to the list's top as
     * far as the list goes.
     */
    static android.widget.TextView scrolledTo(androidx.recyclerview.widget.RecyclerView list, String text) {
        list.scrollToPosition(0);
        frames(100);
        for (int step = 0; step < 20; step++) {
            android.widget.TextView shown = showing(list, text);
            if (shown != null) {
                list.scrollBy(0, top(shown) - top(list));
                frames(100);
                return shown;
            }
            list.scrollBy(0, list.getHeight() / 2);
            frames(100);
        }
        throw new AssertionError("Not in the list: " + text);
    }

    private static android.widget.TextView showing(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view.isShown() && view.getHeight() > 0 ? (android.widget.TextView) view : null;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.TextView shown = showing(((android.view.ViewGroup) view).getChildAt(i), text);
            if (shown != null) {
                return shown;
            }
        }
        return null;
    }

    /** The leg details that the screen started last, opened. */
    static com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity openedLeg(android.app.Activity screen) throws InterruptedException {
        com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity leg = org.robolectric.Robolectric.buildActivity(
                com.ixrerex.conciergelibrary.screens.legdetails.LegDetailsActivity.class,
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        settle();
        frames(100);
        return leg;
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
