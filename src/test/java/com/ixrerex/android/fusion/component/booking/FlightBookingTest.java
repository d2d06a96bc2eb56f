/*
 * Tests FlightBookingActivity as launched by its own init from a plain activity: each test takes
 * the intent init queued and builds the booking screen from it. The first test reaches the page's
 * JavaScript bridge through the shadow web view, calls it as the page would, and checks that
 * leaving starts LandingActivity carrying the new booking. The second sends payment-return links
 * to the running screen through newIntent, and the third checks that a surname alone imports
 * nothing. Bridge calls run with RxJava's IO scheduler swapped for an immediate one, and the hook
 * is reset in finally so later tests get the normal scheduler back.
 */
package com.ixrerex.android.fusion.component.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;
import com.ixrerex.android.booking.ui.flightbooking.core.view.JavaScriptInterfaceHtmlResolver;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.StandInServer;

/**
 * A17: the booking site the app's BookingInitializer wires up (its link from the CMS) opens in FlightBookingActivity,
 * and the site's booking-confirmed bridge sends the new booking to my trips on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightBookingTest {

    @Test
    public void bookingSiteFromTheCmsHandsTheConfirmedBookingToMyTrips() {
        // Started before the screen is built, so the server is already up when the screen loads
        // its page.
        StandInServer.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlightBookingActivity.init(home);
        // init only queues the intent on the home activity's shadow; taking it here lets extras be
        // added before the booking screen is built from it.
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        // the booking screen's own intent carries an older link and booking; the ones it hands on replace them
        started.putExtra("deepLink", "tripDetails")
                .putExtra("importBookingModel", new ImportBookingModel("OLD999", "OLD", false, null, null, false, null));
        // setup runs create, start and resume, so the web view has already been asked to load its
        // page when the next lines read it.
        FlightBookingActivity booking = Robolectric.buildActivity(FlightBookingActivity.class, started).setup().get();

        WebView site = booking.findViewById(com.ixrerex.android.booking.R.id.bookingWebView);
        ShadowWebView shadowSite = Shadows.shadowOf(site);
        assertEquals("http://localhost:8089/web/booking", shadowSite.getLastLoadedUrl());

        // the site's page calls the bridge as the booking completes (its background step runs at once here)
        JavaScriptInterfaceHtmlResolver bridge =
                (JavaScriptInterfaceHtmlResolver) shadowSite.getJavascriptInterface("JavaScriptInterfaceHtmlResolver");
        // Anything the bridge schedules on Schedulers.io now runs on the calling thread, so its
        // work is done when each bridge call returns.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            // The surname is stored before the confirmation; the later import uses it as the
            // booking reference to use.
            bridge.storeLastName("JANSEN");
            bridge.onBookingConfirmed("ABC123", "120.00", "EUR");
        } finally {
            RxJavaHooks.reset();
        }
        // Runs the main-thread work that the bridge callbacks posted before the screen is left.
        ShadowLooper.idleMainLooper();

        // With a confirmed booking, no dialog is clicked here, yet the screen is already finishing
        // afterwards.
        booking.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(booking.isFinishing());
        Intent myTrips = Shadows.shadowOf(booking).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), myTrips.getComponent().getClassName());
        // The link and booking handed on replace the older ones put on the starting intent above.
        assertEquals("my.trips", myTrips.getStringExtra("deepLink"));
        ImportBookingModel imported = (ImportBookingModel) myTrips.getSerializableExtra("importBookingModel");
        assertEquals("ABC123", imported.getPnr());
        assertEquals("JANSEN", imported.getBookingReferenceToUse());
    }

    /** The bank's app hands the payment result back: only a page of the booking site is loaded, else the flow starts again. */
    @Test
    public void theBanksReturnLoadsOnlyAPaymentPageOfTheBookingSite() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlightBookingActivity.init(home);
        // The controller is kept so that newIntent can deliver later links to this same instance.
        ActivityController<FlightBookingActivity> controller =
                Robolectric.buildActivity(FlightBookingActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup();
        FlightBookingActivity booking = controller.get();
        WebView site = booking.findViewById(com.ixrerex.android.booking.R.id.bookingWebView);

        Intent paid = new Intent(Intent.ACTION_VIEW,
                Uri.parse("fusion://app/booking?paymentUrl=http://localhost:8089/web/booking/paid"));
        // Resolving through the package manager also checks that the manifest routes this link to
        // FlightBookingActivity.
        assertEquals(FlightBookingActivity.class.getName(),
                booking.getPackageManager().resolveActivity(paid, 0).activityInfo.name);
        // A paymentUrl on the booking site's own host is loaded into the existing web view.
        controller.newIntent(paid);
        assertEquals("http://localhost:8089/web/booking/paid", Shadows.shadowOf(site).getLastLoadedUrl());

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("fusion://app/booking?paymentUrl=http://elsewhere.example/pay")));
        // The last loaded address is still the earlier page, so the page on another host was never
        // loaded.
        assertEquals("http://localhost:8089/web/booking/paid", Shadows.shadowOf(site).getLastLoadedUrl());
        // Instead the flow restarts: the screen starts itself again, tagged with the
        // ACTION_WAS_LAUNCHED_INTERNALLY category.
        Intent again = Shadows.shadowOf(booking).getNextStartedActivity();
        assertEquals(FlightBookingActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.hasCategory("ACTION_WAS_LAUNCHED_INTERNALLY"));
    }

    /** The site hands over the surname before any booking is confirmed: leaving then imports no booking. */
    @Test
    public void aSurnameWithoutAConfirmedBookingImportsNothing() {
        StandInServer.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlightBookingActivity.init(home);
        FlightBookingActivity booking = Robolectric.buildActivity(FlightBookingActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        WebView site = booking.findViewById(com.ixrerex.android.booking.R.id.bookingWebView);
        JavaScriptInterfaceHtmlResolver bridge = (JavaScriptInterfaceHtmlResolver)
                Shadows.shadowOf(site).getJavascriptInterface("JavaScriptInterfaceHtmlResolver");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            // Only the surname is handed over; no onBookingConfirmed call follows.
            bridge.storeLastName("JANSEN");
        } finally {
            RxJavaHooks.reset();
        }
        ShadowLooper.idleMainLooper();

        // the progress-will-be-lost dialog, left with OK
        booking.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(booking.isFinishing());
        // Nothing is started on leaving, so no booking is imported.
        assertNull(Shadows.shadowOf(booking).getNextStartedActivity());
    }
}
