/*
 * Robolectric tests of LandingActivity against the StandInServer, each run as a fresh guest that
 * signInTheAppsGuest logs in, plus static helpers that other tests reuse. Landings are built with
 * the choreographer paused, so frames are drawn only as waitFor moves the main looper's clock in
 * 50 ms steps while real threads reach the server. The tests cover the tab bar, the my.trips and
 * tripDetails deep links, a loyalty login and logout, the My trips list and the check-in form.
 * Push state is checked by comparing the device token with the inbox addresses the messaging
 * server lists for the signed-in user's token.
 */
package com.ixrerex.android.fusion.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.evrevex.android.gdpr_client.storage.DefaultGDPRCacheManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.bookingretrieval.CheckInFlowTest;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;
import com.ixrerex.android.fusion.bookingretrieval.ui.widget.FormTextField;
import com.ixrerex.android.fusion.flightstatus.ui.search.FlightStatusSearchFragment;
import com.ixrerex.android.fusion.ui.landing.core.view.adapter.LandingScreenAdapter;
import com.ixrerex.android.fusion.ui.loyalty.LoyaltyFragment;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeStart;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;
import com.ixrerex.android.navigation.ui.FusionNavigationView;
import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.tripstore.client.Trip;
import com.dalsalor.android.loyalty.dashboard.ui.dashboard.LoyaltyDashboardFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/** A4: the landing screen as the app opens it after the start, signed in as the app's guest, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void signInTheAppsGuest() {
        // Each test starts from a reset server and a guest who is already logged in; blocking on
        // first() holds the test until the login has finished.
        StandInServer.start();
        StandInServer.reset();
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
    }

    /**
     * The landing with frames drawn as the clock moves: the native home's loading shimmer repeats
     * for ever, and Robolectric's default choreographer would draw it without end in one idle.
     */
    public static LandingActivity open(Intent intent) {
        // start() builds the landing with frames paused, and settled() lets a full waitFor run
        // before the activity is returned.
        return settled(start(intent));
    }

    public static ActivityController<LandingActivity> start(Intent intent) {
        // With the choreographer paused, a frame is drawn only when the clock is advanced, so the
        // shimmer that repeats for ever draws only as many frames as waitFor's steps allow.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(LandingActivity.class, intent).setup();
    }

    public static LandingActivity settled(ActivityController<LandingActivity> controller) {
        // A condition that never holds makes waitFor run its full loop: 100 rounds of 50 ms give
        // 5000 ms of looper time, plus 50 ms at the end, and about 2.5 s of real sleep.
        waitFor(() -> false);
        return controller.get();
    }

    /** Lets the clock, the main looper and the calls to the stand-in run until the condition holds (a few seconds at most). */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so one that already holds costs only the
        // final idle.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The real sleep gives background threads, such as the HTTP calls to the server,
                // time to post their results to the main looper.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, so the test fails instead of going on
                // after a cut-short wait.
                throw new AssertionError(e);
            }
        }
        // A last idle runs whatever the final round or the condition check left queued. It runs
        // even when the condition never held, and waitFor never fails on its own, so callers
        // assert afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static List<Trip> storedTrips() {
        // Reads the trips stored on disk through the concierge library, blocking on the first
        // emission.
        return ConciergeItinerary.component().rxTripsLoader().getObservableTripsFromDiskStorage().toBlocking().first();
    }

    @Test
    public void eachTabOfTheConfigOpensItsScreen() {
        LandingActivity landing = open(LandingActivity.getIntent(context));
        FusionNavigationView bar = landing.findViewById(R.id.bottom_navigation_view);
        ViewPager pager = landing.findViewById(R.id.landing_content_pager);
        Class<?>[] screens = {NativeHomeFragment.class, FlightStatusSearchFragment.class, TripsMainFragment.class,
                RetrieveBookingFragment.class, LoyaltyFragment.class};
        // The bar's menu must have exactly one item for each of the five expected screens.
        assertEquals(screens.length, bar.getMenu().size());

        LandingScreenAdapter pages = (LandingScreenAdapter) pager.getAdapter();
        // The loop goes from the last tab down to the first, so tab 0 is reached by moving from
        // tab 1.
        for (int tab = screens.length - 1; tab >= 0; tab--) {
            bar.setSelectedItem(tab);
            // The loop variable changes each round and so can't be captured by the lambda; this
            // effectively final copy can.
            Class<?> screen = screens[tab];
            waitFor(() -> screen.isInstance(pages.getCurrentFragment()));
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(screens[tab].getSimpleName(),
                    screen.isInstance(pages.getCurrentFragment()));
        }
    }

    @Test
    public void theMyTripsLinkImportsTheBookingAndTheTripDetailsLinkOpensThatTrip() {
        // The my.trips deep link carries an ImportBookingModel for ABC123 and JANSEN, which the
        // landing should import into the stored trips.
        Intent myTrips = LandingActivity.getIntent(context).putExtra("deepLink", "my.trips")
                .putExtra("importBookingModel", new ImportBookingModel("ABC123", "JANSEN", false, null, null, false, null));
        // The controller is kept so that a second intent can be delivered to the same activity.
        ActivityController<LandingActivity> controller = start(myTrips);
        LandingActivity landing = settled(controller);
        // Waits until the import has written a trip to disk.
        waitFor(() -> !storedTrips().isEmpty());

        // My trips is pager item 2, as in the tab order of the first test.
        assertEquals(2, ((ViewPager) landing.findViewById(R.id.landing_content_pager)).getCurrentItem());
        Trip trip = storedTrips().get(0);
        assertEquals("ABC123", trip.getProvidedId());

        // A push message whose data maps tripProvId to the imported trip's provided id.
        PushMessage push = PushMessage.create("Your trip", "Trip", null, null, null, "m1", null, null, null, "engage",
                Collections.singletonMap("tripProvId", trip.getProvidedId()), Collections.emptyMap(), null);
        Intent tripDetails = new Intent(context, LandingActivity.class).putExtra("deepLink", "tripDetails").putExtra("pushMessage", push);
        // newIntent hands the tripDetails link to the running landing, which should start
        // TripSegmentsActivity for that trip.
        settled(controller.newIntent(tripDetails));
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(TripSegmentsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLoyaltyLoginFromTheTabMovesThePushInboxToTheMemberAndALogoutBackToTheGuest() {
        LandingActivity landing = open(LandingActivity.getIntent(context));
        // The guest's id is kept so it can be compared after the logout.
        String guest = user().getUserUuid();
        // Waits until the device token is registered as an inbox of the guest.
        waitFor(() -> pushInboxes().contains(deviceToken()));
        String guestToken = deviceToken();
        assertEquals(List.of(guestToken), pushInboxes());

        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(4);
        // The loyalty tab is item 4, and for a guest its container shows the login fragment.
        waitFor(() -> shown(landing) instanceof ProfileLoginFragment);
        landing.findViewById(R.id.loginButton).performClick();
        // The login is started for a result, and its intent is used to build a real
        // ProfileLoginWebActivity.
        ShadowActivity.IntentForResult login = shadowOf(landing).getNextStartedActivityForResult();
        ProfileLoginWebActivity page = Robolectric.buildActivity(ProfileLoginWebActivity.class, login.intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // Loading the redirect URI with a code query through the web client stands for the OAuth
        // redirect, after which the page finishes with a result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                login.intent.getStringExtra(ProfileLoginFragment.OAUTH_TWO_REDIRECT_URI_KEY) + "?code=XR100200300");
        waitFor(page::isFinishing);
        // receiveResult hands the page's result code and intent back to the landing, as the system
        // would.
        shadowOf(landing).receiveResult(login.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Both parts must hold: the dashboard is shown and the token is registered for the member.
        waitFor(() -> shown(landing) instanceof LoyaltyDashboardFragment && pushInboxes().contains(deviceToken()));
        assertTrue(shown(landing) instanceof LoyaltyDashboardFragment);
        String memberToken = deviceToken();
        assertEquals(List.of(memberToken), pushInboxes());
        // The member ends up with one inbox, under a token that differs from the guest's.
        assertNotEquals(guestToken, memberToken);

        landing.findViewById(R.id.loyaltyLogoutBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the logout alert confirms the logout, after which the login
        // fragment returns and the token is registered again.
        waitFor(() -> shown(landing) instanceof ProfileLoginFragment && pushInboxes().contains(deviceToken()));
        assertTrue(shown(landing) instanceof ProfileLoginFragment);
        // After the logout the user is the same guest as before the login, not a new one.
        assertEquals(guest, user().getUserUuid());
        assertTrue(pushInboxes().contains(deviceToken()));
    }

    private static Fragment shown(LandingActivity landing) {
        // The loyalty tab's own container, which holds the login fragment or the dashboard.
        return landing.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The push token the device handed the app, as firebase-iid keeps it. */
    private static String deviceToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }

    private static Authentication user() {
        // Returns the current authentication, which inboxes() checks for null.
        return FusionApp.component(ApplicationProvider.getApplicationContext()).identityAuthClient().retrieveCurrentAuthentication();
    }

    /** The addresses of the signed-in user's push inboxes on the messaging stand-in (also printed by the start). */
    public static List<String> pushInboxes() {
        List<String> addresses = new ArrayList<>();
        // Keeps only the "address" field of each inbox object, in the server's order.
        inboxes().forEach(inbox -> addresses.add(inbox.getAsJsonObject().get("address").getAsString()));
        return addresses;
    }

    /** The signed-in user's push inboxes as the messaging stand-in keeps them (none without a user). */
    public static JsonArray inboxes() {
        Authentication user = user();
        // With no signed-in user, the result is empty and no request is sent.
        if (user == null) return new JsonArray();
        // Asks the messaging server for inboxes/me, identified by the current user's bearer token.
        Request request = new Request.Builder().url(StandInServer.url("mcs") + "inboxes/me")
                .header("Authorization", "Bearer " + user.getToken()).build();
        // try-with-resources closes the response body even when parsing throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonElement inboxes = JsonParser.parseString(response.body().string());
            // A body that is not a JSON array, such as an error object, counts as no inboxes.
            return inboxes.isJsonArray() ? inboxes.getAsJsonArray() : new JsonArray();
        } catch (IOException e) {
            // A network failure fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theMyTripsTabShowsTheUsersTripsThroughTheAppsInitializer() {
        // Retrieves the DEF456 / PUIG booking before the landing opens, so the My trips tab should
        // list exactly one trip.
        FusionApp.component(context).provideBooService().findBookings("pnr", "DEF456", "PUIG", false).toBlocking().first();
        LandingActivity landing = open(LandingActivity.getIntent(context));

        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(2);
        // tripCount gives -1 until the list and its adapter exist, so the wait also covers the
        // tab's first layout.
        waitFor(() -> tripCount(landing) == 1);
        assertEquals(1, tripCount(landing));
    }

    private static int tripCount(LandingActivity landing) {
        RecyclerView list = landing.findViewById(R.id.con_trips_list_recycle_view);
        // -1 tells "not shown yet" apart from a list that is shown but empty.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void theCheckInTabRetrievesABookingThroughTheAppsWiring() {
        LandingActivity landing = open(LandingActivity.getIntent(context));
        // Fills in and sends the check-in form, then waits until the landing has started its next
        // screen.
        retrieveOnTheCheckInTab(landing, "ABC123", "JANSEN");

        // A retrieved booking opens FlightSummaryActivity.
        assertEquals(FlightSummaryActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }

    /** The check-in tab's form filled in with the booking and sent, until the landing starts the next screen. */
    public static void retrieveOnTheCheckInTab(LandingActivity landing, String pnr, String surname) {
        ((FusionNavigationView) landing.findViewById(R.id.bottom_navigation_view)).setSelectedItem(3);
        // There is no condition to wait on here, so the full wait gives the check-in tab time to
        // show its form fields.
        waitFor(() -> false);
        ((FormTextField) landing.findViewById(R.id.bookingReference)).setValue(pnr);
        ((FormTextField) landing.findViewById(R.id.surname)).setValue(surname);
        landing.findViewById(R.id.retrieve_booking_continue_button).performClick();
        // Waits up to about 5 s of looper time for the retrieval to start the next screen.
        waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null);
    }

    /** A user who left the landing with the back key opens the app again: a tap on My trips shows a booking retrieved since. */
    @Test
    public void aLandingOpenedAgainInTheSameProcessRefreshesMyTrips() {
        // The onboarding is marked done and 2.0 is stored as accepted, so no review opens over the
        // landing.
        FusionApp.component(context).sharedPreferences().edit().putBoolean(OnboardingActivity.IS_ONBOARDING_DONE_KEY, true).apply();
        context.getSharedPreferences(DefaultGDPRCacheManager.GDPR_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(DefaultGDPRCacheManager.ACCEPTED_VERSION_KEY, "2.0").apply();
        ActivityController<LandingActivity> first = startFromTheLauncher();
        waitFor(() -> false);
        // A full down and up of the back key, as a user would press it, finishes the first
        // landing.
        first.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        first.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(first.get().isFinishing());
        // The first landing is taken through pause, stop and destroy, while the process and the
        // app component stay alive.
        first.pause().stop().destroy();

        // The second landing opens in the same process, and its My trips must show a booking
        // retrieved after it opened.
        LandingActivity landing = settled(startFromTheLauncher());
        waitFor(() -> pushInboxes().contains(deviceToken()));
        // One more full wait after the push registration, so the landing's other startup work can
        // finish before the form is used.
        waitFor(() -> false);
        retrieveOnTheCheckInTab(landing, "DEF456", "PUIG");
        // CheckInFlowTest.tap selects My trips through the navigation bar item instead of through
        // setSelectedItem.
        CheckInFlowTest.tap(landing.findViewById(R.id.navigation_bar_mytrips));
        waitFor(() -> tripCount(landing) == 1);

        // The tap moved the pager to My trips, item 2.
        assertEquals(2, ((ViewPager) landing.findViewById(R.id.landing_content_pager)).getCurrentItem());
        assertEquals(1, tripCount(landing));
    }

    /** The landing that the launcher opens after the onboarding: the splash goes on to the onboarding, which opens it. */
    private ActivityController<LandingActivity> startFromTheLauncher() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The splash is built from the launcher intent, and its next start is the onboarding.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                NativeHomeStart.INSTANCE.nextStarted(splash)).setup().get();
        // The landing is built from the onboarding's started intent, with frames paused through
        // start().
        return start(shadowOf(onboarding).getNextStartedActivity());
    }
}
