/*
 * Follows a push from the receiver service to a shown notification and on to the screen that
 * opening it starts. It also checks how PendingIntentFactory routes pushes by their metadata.
 * JobSchedulerKeepingWork records the intent of each enqueued work item, so the first test can
 * hand it to NotificationService.onHandleWork itself, as the job would. The opening is checked on
 * the deep-link web page, in Engage's reporting store and on the toolbar's up arrow. The other
 * tests read the intents saved in pending intents and run DeepLinkConfirmationActivity while the
 * landing is open and again after it has stopped.
 */
package com.ixrerex.android.fusion.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.ancillaries.bags.BagsFlowTest;
import com.google.firebase.messaging.RemoteMessage;
import com.ixrerex.android.engage.internal.fcm.EngagePushReceiverService;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode;
import com.ixrerex.android.engage.internal.reporting.storage.EngageSQLiteDatabase;
import com.ixrerex.android.engage.internal.reporting.storage.SQLiteStorage;
import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.application.FusionApp;
import com.ixrerex.android.fusion.ui.deeplink.DeepLinkConfirmationActivity;
import com.ixrerex.android.fusion.ui.deeplink.DeeplinkWebActivity;
import com.ixrerex.android.fusion.ui.landing.LandingActivity;
import com.ixrerex.android.fusion.ui.landing.LandingTest;
import com.ixrerex.android.fusion.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.schedulers.Schedulers;
import standin.StandInServer;

/**
 * A19 (and engage's F2 "shown as a notification"): a push that Google's service hands to engage's receiver service
 * reaches the app's FusionPushReceiver, NotificationService shows it, and opening it goes where its link says
 * and reports the opening.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushNotificationTest.JobSchedulerKeepingWork.class)
public class PushNotificationTest {

    /** The device's job scheduler, keeping the work handed to a job so that the test can run it as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false, minSdk = Build.VERSION_CODES.O)
    public static class JobSchedulerKeepingWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so the test can read it by class; a CopyOnWriteArrayList, so the test can poll
         * it while enqueue may add from another thread. It is not cleared between tests on its
         * own.
         */
        static final List<Intent> work = new CopyOnWriteArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Records the intent before calling the inherited enqueue, so the work is both kept
            // and still scheduled.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    private final Application app = ApplicationProvider.getApplicationContext();

    /** Pushes reach the app only for a signed-in user, and the landing opens only for one (the splash signs in a guest). */
    @Before
    public void signInTheAppsGuest() {
        StandInServer.reset();
        FusionApp.component(app).authenticationService().createAndLoginGuestUser().toBlocking().first();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pushIsShownAsANotificationThatOpensItsWebLink() throws Exception {
        // The list is static and outlives a single test, so it is emptied before the push is sent.
        JobSchedulerKeepingWork.work.clear();

        // silent is set to false so the push is shown, and the metadata's web_link is the page the
        // notification must open.
        RemoteMessage message = new RemoteMessage.Builder("engage@fcm.googleapis.com")
                .addData("text", "Our summer offers are out")
                .addData("title", "Summer offers")
                .addData("metadata", "{\"web_link\": \"http://localhost:8089/web/offers\"}")
                .addData("messageId", "message-7")
                .addData("correlationId", "correlation-7")
                .addData("executionId", "execution-7")
                .addData("campaignId", "campaign-7")
                .addData("silent", "false")
                .build();
        Robolectric.setupService(EngagePushReceiverService.class).onMessageReceived(message);
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, and stops as soon as one
        // work item has been enqueued.
        for (int i = 0; i < 200 && JobSchedulerKeepingWork.work.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("FusionPushReceiver handed the push to NotificationService", 1, JobSchedulerKeepingWork.work.size());

        // Runs the recorded work item directly, as the scheduled job would.
        Robolectric.setupService(NotificationService.class).onHandleWork(JobSchedulerKeepingWork.work.get(0));

        List<Notification> shown = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Summer offers", Shadows.shadowOf(notification).getContentTitle().toString());
        assertEquals("Our summer offers are out", Shadows.shadowOf(notification).getContentText().toString());

        // getSavedIntent reads the intent wrapped by the pending intent without sending it.
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeeplinkWebActivity.class.getName(), open.getComponent().getClassName());
        // the push is opened while the app is open on the landing, whose frames are drawn as the clock moves
        LandingTest.start(LandingActivity.getIntent(app));
        // the device's push inbox is registered, as the landing registers it, and the device is offline as the page opens
        FusionApp.component(app).engageClientRx().registerPush().subscribeOn(Schedulers.io()).toBlocking().first();
        // With no active network, the opening can only be stored, which the poll below looks for
        // in the reporting database.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DeeplinkWebActivity page = Robolectric.buildActivity(DeeplinkWebActivity.class, open).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("http://localhost:8089/web/offers", Shadows.shadowOf(webView).getLastLoadedUrl());

        // the page reports the push opened to the campaign analytics, kept until it can be sent
        SQLiteStorage reporting = new SQLiteStorage(new EngageSQLiteDatabase(app));
        boolean reported = false;
        // Up to 100 passes, each advancing the looper 50 ms and sleeping 50 ms, ending once an
        // OPENED event for message-7 is stored.
        for (int i = 0; i < 100 && !reported; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            for (ReportingEvent event : reporting.getEvents()) {
                reported |= event.eventCode() == ReportingEventCode.OPENED && "message-7".equals(event.messageID());
            }
        }
        assertTrue("the opening is reported", reported);

        BagsFlowTest.fingerOnUpArrow(page.findViewById(R.id.toolbar));
        LandingTest.waitFor(page::isFinishing);
        assertTrue("the up arrow closes the page", page.isFinishing());
        // Null means the up arrow only finished the page and did not start the landing or splash
        // again.
        assertNull("back to the open app, without starting it again", Shadows.shadowOf(page).getNextStartedActivity());
    }

    /**
     * Builds a push that varies only by id and metadata; the title, text and source are fixed and
     * the rest is null or empty.
     */
    private static PushMessage push(String messageId, Map<String, String> metadata) {
        return PushMessage.create("Text", "Title", null, null, null, messageId, null, null, null, "engage", metadata,
                Collections.emptyMap(), null);
    }

    @Test
    public void eachNotificationOpensItsOwnPush() {
        PendingIntent offers = PendingIntentFactory.getActionPendingIntent(app,
                push("m1", Collections.singletonMap("web_link", "http://localhost:8089/web/offers")));
        PendingIntent faq = PendingIntentFactory.getActionPendingIntent(app,
                push("m2", Collections.singletonMap("web_link", "http://localhost:8089/web/faq")));

        // Two pending intents made one after the other must each keep their own push; if the
        // second replaced the first's extras, both would read m2.
        assertEquals("m1", ((PushMessage) Shadows.shadowOf(offers).getSavedIntent().getParcelableExtra("pushMessage")).messageID());
        assertEquals("m2", ((PushMessage) Shadows.shadowOf(faq).getSavedIntent().getParcelableExtra("pushMessage")).messageID());
    }

    @Test
    public void aTripPushAsksBeforeOpeningTheTripWhileTheAppIsOpenAndAMyTripsPushRestartsTheApp() {
        Map<String, String> tripLink = new HashMap<>();
        // The pageId value carries quotes inside the string, yet the deepLink extra read back
        // below is tripDetails without them.
        tripLink.put("pageId", "\"tripDetails\"");
        tripLink.put("tripProvId", "ABC123");
        Intent open = Shadows.shadowOf(PendingIntentFactory.getActionPendingIntent(app, push("m3", tripLink))).getSavedIntent();
        assertEquals(DeepLinkConfirmationActivity.class.getName(), open.getComponent().getClassName());

        // while the app is open on the landing, the confirmation asks; OK opens the trip on the landing
        ActivityController<LandingActivity> home = LandingTest.start(LandingActivity.getIntent(app));
        ActivityController<DeepLinkConfirmationActivity> confirmation =
                Robolectric.buildActivity(DeepLinkConfirmationActivity.class, open).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK finishes the confirmation, which starts the landing with the deep link and the push
        // itself.
        LandingTest.waitFor(confirmation.get()::isFinishing);
        Intent landing = Shadows.shadowOf(confirmation.get()).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("tripDetails", landing.getStringExtra("deepLink"));
        assertEquals("m3", ((PushMessage) landing.getParcelableExtra("pushMessage")).messageID());

        // once the app's screens have stopped (the process lifecycle tells it a moment later), the same tap starts the app
        confirmation.pause().stop().destroy();
        home.pause().stop();
        // Gives the delayed lifecycle notice a full second of looper time to arrive before the
        // next confirmation opens.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A fresh confirmation on the same intent now starts the splash directly, still carrying
        // tripDetails as its deep link.
        DeepLinkConfirmationActivity closed = Robolectric.buildActivity(DeepLinkConfirmationActivity.class, open).setup().get();
        Intent splash = Shadows.shadowOf(closed).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("tripDetails", splash.getStringExtra("deepLink"));

        Intent restart = Shadows.shadowOf(PendingIntentFactory.getActionPendingIntent(app,
                push("m4", Collections.singletonMap("pageId", "my.trips")))).getSavedIntent();
        // A my trips push leads straight to the splash with its deep link, with no confirmation
        // step.
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("my.trips", restart.getStringExtra("deepLink"));
    }
}
