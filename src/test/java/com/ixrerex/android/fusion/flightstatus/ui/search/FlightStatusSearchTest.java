/*
 * Drives the landing screen's flight-status tab under Robolectric. setUp signs in a guest, opens
 * the landing, selects the tab and waits until its route page has a view. Each test then finds a
 * search page through pages() and page(), fills it in and submits it. Results are checked by
 * building FlightSearchResultsActivity from the intent the host started and collecting its screen
 * text. pickAirport runs the airport picker as an activity of its own and hands its result back to
 * the host. Searches answer off the main thread, so waitFor alternates looper idling with real
 * sleeps until a condition holds or 15 seconds pass.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.ScreenText;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.flightstatus.R;
import com.ixrerex.android.fusion.flightstatus.helper.search.DateDialogUtils;
import com.ixrerex.android.fusion.flightstatus.ui.airports.SearchableAirportsListActivity;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.navigation.ui.FusionNavigationView;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.StandInServer;

/**
 * Job A16: the landing screen's flight-status tab (FlightStatusSearchFragment, opened from the landing's tab bar), by
 * flight number and by route, through the FlightStatusProvider that FusionApp initialises (its config and the CMS
 * airport list), against the flight info stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusSearchTest {

    /**
     * Kept so that the last test can pause, stop and destroy the landing; host is the activity it
     * settled on.
     */
    private ActivityController<LandingActivity> landing;
    private LandingActivity host;

    /** The landing as the app opens it, signed in as the app's guest, on its flight status tab. */
    @Before
    public void setUp() {
        // Runs before every test, ahead of the guest sign-in, so each test begins against a
        // started and freshly reset StandInServer.
        StandInServer.start();
        StandInServer.reset();
        Context context = ApplicationProvider.getApplicationContext();
        // toBlocking().first() waits for the sign-in to complete, so the landing opens with a
        // signed-in guest.
        FusionApp.component(context).authenticationService().createAndLoginGuestUser().toBlocking().first();
        landing = LandingTest.start(LandingActivity.getIntent(context));
        host = LandingTest.settled(landing);
        ((FusionNavigationView) host.findViewById(com.ixrerex.android.fusion.R.id.bottom_navigation_view)).setSelectedItem(1);
        // Waits for the route page's view and not just its fragment, because the tests call
        // requireView on the pages.
        LandingTest.waitFor(() -> pages().stream()
                .anyMatch(page -> page instanceof FlightStatusSearchByRouteFragment && page.getView() != null));
        // Drops the starts made while the landing came up, so assertNull checks and waitForStart
        // see only starts that the test itself caused.
        shadowOf(host).clearNextStartedActivities();
    }

    @Test
    public void byNumberChecksTheNumberThenListsTheFlightOfTheChosenDay() {
        FlightStatusSearchByNumberFragment form = page(FlightStatusSearchByNumberFragment.class);
        View view = form.requireView();
        EditText number = view.findViewById(R.id.flightNumberContent);

        // Two letters alone fail the alphanumeric check, so the error text must appear and no
        // results screen may start.
        number.setText("XR");
        view.findViewById(R.id.button_submit).performClick();
        String invalid = host.getString(R.string.flightStatus_number_alphanumeric_validation_errorMessage);
        waitFor(() -> screenText().contains(invalid));
        // getNextStartedActivity consumes recorded starts; null here means the invalid number
        // never led to a search.
        assertNull(shadowOf(host).getNextStartedActivity());

        // the date: tomorrow, from the dialog's five days
        view.findViewById(R.id.cardViewDate).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) latestDialog();
        // The item click only selects a row; the positive button commits it, and idle lets the
        // form redraw the date before it is read.
        shadowOf(dialog.getListView()).performItemClick(3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The expected text comes from the same DateDialogUtils formatter with an English locale
        // array, so the check follows that formatter and not a fixed string.
        String tomorrow = DateDialogUtils.formatShowDate(DateTime.now().withTimeAtStartOfDay().plusDays(1).toDate(),
                new String[]{"en"});
        assertEquals(tomorrow, ((TextView) view.findViewById(R.id.textview_date)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.textview_date_bigLabel).getVisibility());

        number.setText("XR1001");
        view.findViewById(R.id.button_submit).performClick();
        // waitForStart keeps idling until the search answers and the host starts an activity.
        Intent results = waitForStart();
        assertEquals(FlightSearchResultsActivity.class.getName(), results.getComponent().getClassName());

        // resultsText also asserts exactly one result row and an "AMS - LHR" title, so XR1001 on
        // tomorrow's date must be that single Amsterdam to London flight.
        String shown = resultsText(results);
        assertTrue(shown, shown.contains("Amsterdam • AMS"));
        assertTrue(shown, shown.contains("London • LHR"));
        assertTrue(shown, shown.contains("XR1001"));
        assertTrue(shown, shown.contains(host.getString(R.string.flightStatus_results_status_scheduled)));
    }

    @Test
    public void byRoutePicksBothAirportsAndListsTheFlights() {
        FlightStatusSearchByRouteFragment form = page(FlightStatusSearchByRouteFragment.class);
        View view = form.requireView();
        // The route page opens with a date already filled in, and submit stays disabled until both
        // airports are chosen.
        assertTrue(((TextView) view.findViewById(R.id.textview_date)).getText().length() > 0);   // today, by default
        assertTrue(!view.findViewById(R.id.button_submit).isEnabled());

        // The city must match the start of a picker row's title, so "Amsterdam" selects the row
        // shown as "Amsterdam • AMS".
        pickAirport(view.findViewById(R.id.containerDepartureAirport), "Amsterdam");
        pickAirport(view.findViewById(R.id.containerArrivalAirport), "London");
        assertEquals("Amsterdam • AMS",
                ((TextView) view.findViewById(R.id.textview_departureAirport_name)).getText().toString());
        assertEquals("London • LHR", ((TextView) view.findViewById(R.id.textview_arrivalAirport_name)).getText().toString());
        assertTrue(view.findViewById(R.id.button_submit).isEnabled());

        view.findViewById(R.id.button_submit).performClick();
        String shown = resultsText(waitForStart());
        assertTrue(shown, shown.contains("XR1001"));
    }

    @Test
    public void noFlightFoundShowsTheNotFoundBannerAndNoResults() {
        // XR9999 passes the number check, but the search finds nothing, so the not-found text
        // shows on the landing and nothing starts.
        View view = page(FlightStatusSearchByNumberFragment.class).requireView();
        ((EditText) view.findViewById(R.id.flightNumberContent)).setText("XR9999");
        view.findViewById(R.id.button_submit).performClick();
        String notFound = host.getString(R.string.flightStatus_number_dialog_flightNotFound);
        waitFor(() -> screenText().contains(notFound));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void leavingTheScreenWhileSearchesAreUnderWayLeavesItsFormsAlone() {
        View byRoute = page(FlightStatusSearchByRouteFragment.class).requireView();
        pickAirport(byRoute.findViewById(R.id.containerDepartureAirport), "Amsterdam");
        pickAirport(byRoute.findViewById(R.id.containerArrivalAirport), "London");
        View byNumber = page(FlightStatusSearchByNumberFragment.class).requireView();
        ((EditText) byNumber.findViewById(R.id.flightNumberContent)).setText("XR1001");
        // the requests run at once; their answers wait on the main looper until the screen is gone
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // a throw from an answer's callback ends the app on a phone; the main thread's handler records it here
        List<Throwable> crashes = new ArrayList<>();
        // The previous handler is saved so that the finally block can put it back for later tests
        // on this thread.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Both submits are made before the landing is torn down, so their answers are handled
            // only when idle runs the main looper after destroy.
            byRoute.findViewById(R.id.button_submit).performClick();
            byNumber.findViewById(R.id.button_submit).performClick();
            landing.pause().stop().destroy();
            idle();
        } finally {
            // Inside finally so that the io scheduler hook and the handler are restored even if a
            // step above throws.
            RxJavaHooks.reset();
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // An empty list means neither late answer threw once its page and screen were gone.
        assertEquals(List.of(), crashes);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** The search pages, which the flight-status tab holds in its own (child) fragment manager. */
    private List<Fragment> pages() {
        // Only tabs that are still added count, so the list stays empty until the tab exists; that
        // keeps setUp's waitFor looping.
        List<Fragment> pages = new ArrayList<>();
        for (Fragment tab : host.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FlightStatusSearchFragment && tab.isAdded()) {
                pages.addAll(tab.getChildFragmentManager().getFragments());
            }
        }
        return pages;
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : pages()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // No page of that type fails the test with its class name.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the airport picker from the form, picks the airport of the given city and hands the pick back. */
    private void pickAirport(View opener, String city) {
        opener.performClick();
        // A start for a result is recorded in both lists; the plain list is drained here so that
        // later assertNull and waitForStart checks do not see this start.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).getNextStartedActivity();   // the same start, in the plain list
        assertEquals(SearchableAirportsListActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records the started intent, so the picker is built from it as a
        // separate activity.
        SearchableAirportsListActivity picker = Robolectric.buildActivity(SearchableAirportsListActivity.class, started)
                .setup().get();
        idle();
        RecyclerView list = picker.findViewById(com.ixrerex.android.searchablelist.R.id.recycler_view);
        // Measuring and laying out at 1000 by 1000 makes the RecyclerView bind rows; without a
        // layout, getChildCount would be zero.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Every bound row whose title starts with the city is clicked; if none matched, the
        // RESULT_OK check below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(com.ixrerex.android.searchablelist.R.id.title)).getText().toString().startsWith(city)) {
                row.performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Delivers the picker's result to the host as if the picker had returned, so the form that
        // asked for it receives the airport.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
    }

    private String resultsText(Intent results) {
        // visible() attaches the window so that text can be collected from its decor view.
        FlightSearchResultsActivity screen = Robolectric.buildActivity(FlightSearchResultsActivity.class, results)
                .setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        // A 2000-pixel height makes the list bind its rows, and idle lets their content fill in
        // before the text is collected.
        list.layout(0, 0, 1000, 2000);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("AMS - LHR", screen.getSupportActionBar().getTitle().toString());
        return String.join("\n", ScreenText.collect(screen.getWindow().getDecorView()));
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private Intent waitForStart() {
        Intent[] started = new Intent[1];
        // The one-cell array lets the lambda hand the intent out; each pass consumes one recorded
        // start.
        waitFor(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        return started[0];
    }

    private String screenText() {
        return String.join("\n", ScreenText.collect(host.getWindow().getDecorView()));
    }

    /** Runs the main looper a frame on: the landing draws frames only as the clock moves. */
    private static void idle() {
        // Advances the looper clock by 50 ms, which is enough for posted work and a new frame to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper until the condition holds: the request runs on an Rx io thread. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // The deadline uses the wall clock because the answer comes from another thread; each pass
        // advances the looper 20 ms and then sleeps 20 ms of real time so that thread can post.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
