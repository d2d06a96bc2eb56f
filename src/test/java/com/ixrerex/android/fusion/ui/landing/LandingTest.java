package com.ixrerex.android.fusion.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.ui.landing.core.view.adapter.LandingScreenAdapter;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment;
import com.ixrerex.android.navigation.ui.FusionNavigationView;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.tripstore.client.Trip;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import standin.StandInServer;

/** A4: the landing screen as the app opens it after the start, signed in as the app's guest, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void signInTheAppsGuest() {
        StandInServer.start();
        StandInServer.reset();
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
    }

    /**
     * The landing with frames drawn as the clock moves: the native home's loading shimmer repeats
     * for ever, and Robolectric's default choreographer would draw it without end in one idle.
     */
    public static LandingActivity open(Intent intent) {
        return settled(start(intent));
    }

    public static ActivityController<LandingActivity> start(Intent intent) {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(LandingActivity.class, intent).setup();
    }

    private static LandingActivity settled(ActivityController<LandingActivity> controller) {
        waitFor(() -> false);
        return controller.get();
    }

    /** Lets the clock, the main looper and the calls to the stand-in run until the condition holds (a few seconds at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static List<Trip> storedTrips() {
        return ConciergeItinerary.component().rxTripsLoader().getObservableTripsFromDiskStorage().toBlocking().first();
    }

    @Test
    public void eachTabOfTheConfigOpensItsScreen() {
        LandingActivity landing = open(LandingActivity.getIntent(context));
        FusionNavigationView bar = landing.findViewById(R.id.bottom_navigation_view);
        ViewPager pager = landing.findViewById(R.id.landing_content_pager);
        Class<?>[] screens = {NativeHomeFragment.class, FlightStatusSearchFragment.class, TripsMainFragment.class,
                RetrieveBookingFragment.class, LoyaltyFragment.class};
        assertEquals(screens.length, bar.getMenu().size());

        LandingScreenAdapter pages = (LandingScreenAdapter) pager.getAdapter();
        for (int tab = screens.length - 1; tab >= 0; tab--) {
            bar.setSelectedItem(tab);
            Class<?> screen = screens[tab];
            waitFor(() -> screen.isInstance(pages.getCurrentFragment()));
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(screens[tab].getSimpleName(),
                    screen.isInstance(pages.getCurrentFragment()));
        }
    }

    @Test
    public void theMyTripsLinkImportsTheBookingAndTheTripDetailsLinkOpensThatTrip() {
        Intent myTrips = LandingActivity.getIntent(context).putExtra("deepLink", "my.trips")
                .putExtra("importBookingModel", new ImportBookingModel("ABC123", "JANSEN", false, null, null, false, null));
        ActivityController<LandingActivity> controller = start(myTrips);
        LandingActivity landing = settled(controller);
        waitFor(() -> !storedTrips().isEmpty());

        assertEquals(2, ((ViewPager) landing.findViewById(R.id.landing_content_pager)).getCurrentItem());
        Trip trip = storedTrips().get(0);
        assertEquals("ABC123", trip.getProvidedId());

        PushMessage push = PushMessage.create("Your trip", "Trip", null, null, null, "m1", null, null, null, "engage",
                Collections.singletonMap("tripProvId", trip.getProvidedId()), Collections.emptyMap(), null);
        Intent tripDetails = new Intent(context, LandingActivity.class).putExtra("deepLink", "tripDetails").putExtra("pushMessage", push);
        settled(controller.newIntent(tripDetails));
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(TripSegmentsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLoyaltyLoginShowsTheDashboardAndALogoutBringsTheLoginBack() {
        LandingActivity landing = open(LandingActivity.getIntent(context));

        landing.onSuccessLogin();
        waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyDashboardFragment);
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoyaltyDashboardFragment);

        landing.onLogout();
        waitFor(() -> landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileLoginFragment);
        assertTrue(landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ProfileLoginFragment);
    }

    @Test
    public void theMyTripsTabShowsTheUsersTripsThroughTheAppsInitializer() {
        FusionApp.component(context).provideBooService().findBookings("pnr", "DEF456", "PUIG", false).toBlocking().first();
        LandingActivity landing = open(LandingActivity.getIntent(context));

        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(2);
        waitFor(() -> tripCount(landing) == 1);
        assertEquals(1, tripCount(landing));
    }

    private static int tripCount(LandingActivity landing) {
        RecyclerView list = landing.findViewById(R.id.con_trips_list_recycle_view);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theCheckInTabRetrievesABookingThroughTheAppsWiring() {
        LandingActivity landing = open(LandingActivity.getIntent(context));
        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(3);
        waitFor(() -> false);

        ((FormTextField) landing.findViewById(R.id.bookingReference)).setValue("ABC123");
        ((FormTextField) landing.findViewById(R.id.surname)).setValue("JANSEN");
        landing.findViewById(R.id.retrieve_booking_continue_button).performClick();
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);

        assertEquals(FlightSummaryActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }
}
