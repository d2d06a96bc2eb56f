package com.ixrerex.android.fusion.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.ixrerex.android.encryption.TestKeyStore;
import com.ixrerex.android.engage.Engage;
import com.ixrerex.android.engage.EngageTest;
import com.ixrerex.android.engage.internal.fcm.EngagePushReceiverService;
import com.ixrerex.android.engage.internal.geofence.GeofenceReceiver;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode;
import com.ixrerex.android.engage.internal.reporting.storage.EngageSQLiteDatabase;
import com.ixrerex.android.engage.internal.reporting.storage.SQLiteStorage;
import com.ixrerex.android.engage.model.TriggerType;
import com.ixrerex.android.engage.web.InnerWebActivity;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.gdpr.GDPRActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeStart;
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import rx.schedulers.Schedulers;
import standin.StandInServer;

/**
 * Engage's message packs in the app: a silent push has the app fetch DEF456's pack, and its notification shows at
 * the airport's geofence; a tap, or a button, opens what the pack names, through the targets FusionApp hands Engage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MessagePackNotificationTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /** Pushes reach the app for a signed-in user whose push inbox is registered, as the splash and landing do it. */
    @Before
    public void signInAndRegisterThePushInbox() {
        StandInServer.start();
        StandInServer.reset();
        // engage keeps its packs encrypted with a key from the device's key store, which the host lacks
        TestKeyStore.install();
        FusionApp.component(app).authenticationService().createAndLoginGuestUser().toBlocking().first();
        FusionApp.component(app).engageClientRx().registerPush().subscribeOn(Schedulers.io()).toBlocking().first();
    }

    @After
    public void backToNow() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** A silent push as engage's tests send it; the app fetches DEF456's pack from the messaging server. */
    private void deliverPack(String suffix, String pageId, String webLink, String buttonsCategory) {
        RemoteMessage.Builder message = EngageTest.silentPackPush(inboxId(), pageId, webLink, suffix);
        if (buttonsCategory != null) message.addData("buttonsCategory", buttonsCategory);
        Robolectric.setupService(EngagePushReceiverService.class).onMessageReceived(message.build());
        LandingTest.waitFor(() -> !Engage.messagePackService().getMessagePacks().isEmpty());
        assertEquals(1, Engage.messagePackService().getMessagePacks().size());
    }

    private String inboxId() {
        return LandingTest.inboxes().get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The geofence at Amsterdam reports an ENTER, three hours on: XR2001 leaves in six, its fence opens four before. */
    private Intent enterAmsterdam() {
        DateTimeUtils.setCurrentMillisOffset(Duration.ofHours(3).toMillis());
        Intent enter = new Intent(GeofenceReceiver.Companion.getGEOFENCE_ACTION()).setClass(app, GeofenceReceiver.class)
                .putExtra(GeofenceReceiver.Companion.getEXTRA_GEOFENCE_ID(), "AMS");
        app.sendBroadcast(enter);
        return enter;
    }

    private List<Notification> notifications() {
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private Notification shown() {
        LandingTest.waitFor(() -> !notifications().isEmpty());
        assertEquals(1, notifications().size());
        return notifications().get(0);
    }

    /** The screen a tap on the notification or one of its buttons opens, after engage reports the opening. */
    private Intent opened(PendingIntent tapped) throws Exception {
        tapped.send();
        Intent[] started = new Intent[1];
        LandingTest.waitFor(() -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void aTapOnAPackWithAWebLinkOpensThatPageAndIsReportedOpened() throws Exception {
        deliverPack("web", null, "http://localhost:8089/web/offers", null);
        enterAmsterdam();
        Notification notification = shown();
        assertEquals("Flight XR2001", notification.extras.getString(Notification.EXTRA_TITLE));
        // offline as the notification is tapped: the opening is kept until it can be sent
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        Intent open = opened(notification.contentIntent);

        assertEquals(InnerWebActivity.class.getName(), open.getComponent().getClassName());
        InnerWebActivity page = Robolectric.buildActivity(InnerWebActivity.class, open).setup().get();
        assertEquals("http://localhost:8089/web/offers", Shadows.shadowOf(page.getView().getWebView()).getLastLoadedUrl());
        boolean reported = false;
        for (ReportingEvent event : new SQLiteStorage(new EngageSQLiteDatabase(app)).getEvents()) {
            reported |= event.eventCode() == ReportingEventCode.OPENED && "message-web".equals(event.messageID())
                    && event.triggerType() == TriggerType.GEOFENCE;
        }
        assertTrue("the opening is reported", reported);
    }

    @Test
    public void aTapOnAMyTripsPackShowsMyTripsThroughTheAppsStart() throws Exception {
        deliverPack("trips", "my.trips", null, null);
        enterAmsterdam();

        Intent open = opened(shown().contentIntent);

        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        FusionApp.component(app).sharedPreferences().edit().putBoolean(OnboardingActivity.IS_ONBOARDING_DONE_KEY, true).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        // the splash opens the landing with the link, and the guest's policy review on top of it
        assertEquals(GDPRActivity.class.getName(), NativeHomeStart.INSTANCE.nextStarted(splash).getComponent().getClassName());
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        LandingActivity landing = LandingTest.open(next);
        assertEquals(2, ((ViewPager) landing.findViewById(R.id.landing_content_pager)).getCurrentItem());
    }

    @Test
    public void aPackWithTwoButtonsShowsTwoActionsEachOpeningItsTarget() throws Exception {
        deliverPack("buttons", null, null, "{\"categoryId\": \"trip\", \"buttonActions\": ["
                + "{\"buttonId\": \"cit_alert_goToMyTrips_title\", \"actionType\": \"DEEP_LINK\", \"deeplinkCodes\": {\"pageId\": \"my.trips\"}},"
                + "{\"buttonId\": \"faq\", \"actionType\": \"EXTERNAL_LINK\", \"deeplinkCodes\": {\"web_link\": \"http://localhost:8089/web/faq\"}}]}");
        enterAmsterdam();

        Notification.Action[] actions = shown().actions;

        assertEquals(2, actions.length);
        assertEquals("Go to My Trips", actions[0].title.toString());
        assertEquals("faq", actions[1].title.toString());
        Intent myTrips = opened(actions[0].actionIntent);
        assertEquals(SplashActivity.class.getName(), myTrips.getComponent().getClassName());
        assertEquals("my.trips", myTrips.getStringExtra("deepLink"));
        Intent faq = opened(actions[1].actionIntent);
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(Uri.parse("http://localhost:8089/web/faq"), faq.getData());
    }

    @Test
    public void aSecondEntryAtTheAirportAfterItsPackWasDeliveredEndsQuietly() throws Exception {
        deliverPack("again", null, null, null);
        Intent enter = enterAmsterdam();
        shown();
        LandingTest.waitFor(() -> Engage.messagePackService().getMessagePacks().isEmpty());

        // on the test's thread, as onReceive hands it to its own, so that a throw ends the test
        new GeofenceReceiver().handleAsync(app, enter);

        assertEquals(1, notifications().size());
    }
}
