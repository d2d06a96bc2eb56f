/*
 * Runs Engage's client calls, push handling, event reporting and message-pack jobs under
 * Robolectric against StandInServer. setUp resets the server, installs TestKeyStore and signs in a
 * guest, with whose identity Engage is then built. Every HTTP call goes through one OkHttpClient
 * whose interceptor can fail inbox creation on demand and records each analytics request with its
 * status in reported. Tests drive Engage through its client, its services and broadcasts, then
 * poll with waitFor, which runs the main looper while other threads and WorkManager finish. Inbox
 * state is read back directly from the message campaign server with inboxes.
 */
package com.ixrerex.android.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixrerex.android.encryption.TestKeyStore;
import com.ixrerex.android.engage.internal.fcm.EngagePushReceiverService;
import com.ixrerex.android.engage.internal.fcm.EngageUpdateFcmTokenTask;
import com.ixrerex.android.engage.internal.geofence.GeofenceReceiver;
import com.ixrerex.android.engage.internal.geofence.GeofenceService;
import com.ixrerex.android.engage.internal.message_pack.model.GeofenceContainer;
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack;
import com.ixrerex.android.engage.internal.message_pack.storage.FileMessagePackStorage;
import com.ixrerex.android.engage.internal.notification.NotificationReceiver;
import com.ixrerex.android.lightcache.Storages;
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode;
import com.ixrerex.android.engage.internal.reporting.storage.EngageSQLiteDatabase;
import com.ixrerex.android.engage.internal.reporting.storage.SQLiteStorage;
import com.ixrerex.android.engage.model.Channel;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.PushMessage;
import com.ixrerex.android.engage.model.Subscription;
import com.ixrerex.android.engage.model.SubscriptionUpdate;
import com.ixrerex.android.identity.auth.client.impl.AndroidIdentityAuthClient;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesCredentialsProvider;
import com.ixrerex.identity.auth.client.UserBuilder;
import com.firebase.jobdispatcher.JobService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;
import standin.StandInServer;

/**
 * Engage's jobs against the backend stand-in, with Engage built and started the way the app's
 * EngageModule and FusionApp do it, for a signed-in guest.
 */
@RunWith(RobolectricTestRunner.class)
public class EngageTest {

    /**
     * Used as the application name, the tenant ID and the answer of the engage tenant provider, so
     * all three agree.
     */
    private static final String TENANT = "tenant";
    /**
     * Tag by which the token refresh job's runs are looked up and cancelled.
     */
    private static final String TOKEN_REFRESH_WORKER = "com.ixrerex.android.engage.internal.fcm.EngageUpdateFcmTokenWorker";

    private Application application;
    private AndroidIdentityAuthClient identity;
    /** Bodies the app sent to the campaign analytics server, with the status it answered. */
    private final List<String> reported = Collections.synchronizedList(new ArrayList<>());
    /**
     * Engage reads this through the supplier passed to Engage.create, so assigning it changes the
     * locale Engage sees next time it asks.
     */
    private Locale locale = Locale.UK;
    /**
     * Shared by Engage and by inboxes, so both the interceptor's failure switch and its recording
     * apply to each call.
     */
    private OkHttpClient http;
    /** While set, creating an inbox on the message campaign server fails as with the network gone. */
    private volatile boolean inboxCreationFails;
    /**
     * Both are replaced whenever startEngage runs again, as in eventTheServerRefusesIsKept.
     */
    private Engage engage;
    private EngageClient client;

    @Before
    public void setUp() {
        StandInServer.reset();
        // Installed before Engage is created, so the key store provider is registered before any
        // key is asked of it.
        TestKeyStore.install();
        application = ApplicationProvider.getApplicationContext();
        // The shared-preferences providers keep the guest's authentication and credentials in the
        // app's own storage.
        identity = new AndroidIdentityAuthClient.Builder(StandInServer.url("ids"))
                .authenticationProvider(new SharedPreferencesAuthenticationProvider(application))
                .credentialsProvider(new SharedPreferencesCredentialsProvider(application))
                .tenantID(TENANT)
                .build();
        identity.createGuestUser(new UserBuilder().guestUser().username("engage-guest").password("").build());
        // The test stops here unless the login succeeds.
        assertTrue(identity.login("engage-guest", "").succeed());
        http = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Throwing an IOException from an interceptor fails the call the way a lost connection
            // does. Only POST to /mcs/inboxes is affected, and only while the flag is set.
            if (inboxCreationFails && chain.request().method().equals("POST")
                    && chain.request().url().encodedPath().equals("/mcs/inboxes")) {
                throw new IOException("network is down");
            }
            // Recorded only after the real call, so the code in the entry is the server's answer.
            // For example, an entry reads "200 {...}".
            okhttp3.Response response = chain.proceed(chain.request());
            if (chain.request().url().encodedPath().startsWith("/cas/")) {
                Buffer body = new Buffer();
                // The request body is copied into a buffer to read it as text.
                chain.request().body().writeTo(body);
                reported.add(response.code() + " " + body.readUtf8());
            }
            return response;
        }).build();
        startEngage(StandInServer.url("cas"));
    }

    /** Builds and starts Engage as EngageModule and FusionApp do. */
    private void startEngage(String casUrl) {
        EngageConfig config = EngageConfig.create()
                .engageApplicationName(TENANT)
                .notificationIcon(android.R.drawable.star_on)
                .casEndPoint(casUrl)
                .mcsEndPoint(StandInServer.url("mcs"))
                .fcmApplicationId("1:100000000000:android:0000000000000000")
                .tenantID(TENANT)
                .engageTenantIDProvider(() -> TENANT)
                .appVersion("4.2.2 (405504)")
                .osVersion(Build.VERSION.RELEASE)
                .reportingEnabled(true)
                .build();
        // The lambda reads the field on each call, not its value at creation, so later assignments
        // to locale take effect.
        engage = Engage.create(application, config, identity, http, () -> locale);
        engage.start();
        client = engage.client();
    }

    /** Registers the device's push inbox off the main thread, as the landing does: the token call waits for the device. */
    private Channel registerPush() throws Exception {
        return registerPush(null);
    }

    private Channel registerPush(String additionalInfo) throws Exception {
        // execute runs the registration synchronously on the new thread. get waits for it to end
        // and rethrows any failure wrapped in an ExecutionException.
        FutureTask<Channel> registration = new FutureTask<>(() -> client.registerPush(additionalInfo).execute());
        new Thread(registration).start();
        return registration.get();
    }

    /** The signed-in user's inboxes as the message campaign server keeps them. */
    private JsonArray inboxes() throws Exception {
        // Calls the message campaign server directly with the guest's current bearer token,
        // without going through Engage, so it shows what the server holds.
        Request request = new Request.Builder().url(StandInServer.url("mcs") + "inboxes/me")
                .header("Authorization", "Bearer " + identity.retrieveCurrentAuthentication().getToken()).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            // The body must be a JSON array; anything else makes getAsJsonArray throw.
            return JsonParser.parseString(response.body().string()).getAsJsonArray();
        }
    }

    /**
     * Reads a string field of the first inbox. Checked failures are wrapped so that it can run
     * inside lambdas such as waitFor's condition.
     */
    private String firstInbox(String field) {
        try {
            return inboxes().get(0).getAsJsonObject().get(field).getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A check-in pack for the DEF456 leg, its fence at the airport open now, as QA hands one in. */
    private MessagePack checkInPack(String inboxId) {
        GeofenceContainer fence = new GeofenceContainer();
        fence.setId("AMS");
        fence.setRadius(2000f);
        fence.setLatitude(52.3105);
        fence.setLongitude(4.7683);
        // Valid from one hour back to two hours ahead, so the window covers the moment the test
        // runs.
        fence.setValidFrom(DateTime.now().minusHours(1).toString());
        fence.setValidTo(DateTime.now().plusHours(2).toString());
        // Only an ENTER transition is set on the fence.
        fence.setTransitions(Collections.singletonList("ENTER"));
        MessagePack pack = new MessagePack();
        pack.setId("DEF456-XR2001-checkin");
        pack.setTitle("Check-in reminder");
        pack.setText("Check in for your flight");
        pack.setGeofences(Collections.singletonList(fence));
        // The leg, rule, trip and segment values match those silentPackPush sends for DEF456's
        // leg.
        pack.setExtraData("DEF456-XR2001", inboxId, "checkin", "DEF456", "DEF456-S1", "message-4",
                "correlation-4", "execution-4", "campaign-4", null);
        return pack;
    }

    /** Runs the main looper until the condition holds; background tasks and the server get 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms each, so 200 × 50 ms = 10 s. Each round first drains the
        // main looper so that work posted there runs.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more after the loop, so a timeout fails with an AssertionError instead of
        // returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** The device gets an unmetered network again, and the network callbacks registered now hear of it. */
    @SuppressWarnings("deprecation")
    private static void backOnWifi(ConnectivityManager connectivity) {
        ShadowConnectivityManager shadow = Shadows.shadowOf(connectivity);
        // A connected wifi network becomes the active one.
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Wifi with internet, validated and not-metered capabilities, so a check for an unmetered
        // connection passes.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        Network network = connectivity.getActiveNetwork();
        shadow.setNetworkCapabilities(network, capabilities);
        // Every callback registered at this moment is told by hand; callbacks registered later
        // hear nothing until this runs again.
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    @Test
    public void registersAndUnregistersInboxesAndSubscriptions() throws Exception {
        Channel push = registerPush();
        client.registerSms("+441234567890");

        // The push channel's address is the device's FCM token.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, push.address());
        // One push channel and one SMS channel.
        assertEquals(2, client.channels().size());
        assertEquals(token, client.devicePushChannel().address());

        client.updateSubscriptions(Collections.singletonList(SubscriptionUpdate.create("offers", false)));
        List<Subscription> subscriptions = client.subscriptions();
        // The server lists three subscriptions. Only "offers" was turned off, so each of the
        // others must still be enabled.
        assertEquals(3, subscriptions.size());
        for (Subscription subscription : subscriptions) {
            // The subscription's name is the failure message, so a failing assertion names the
            // subscription.
            assertEquals(subscription.name(), !subscription.name().equals("offers"), subscription.enabled());
        }

        client.unregister(client.devicePushChannel());
        List<Channel> left = client.channels();
        // Unregistering the push channel leaves only the SMS channel, and no FCM channel remains.
        assertEquals(1, left.size());
        assertEquals(ChannelType.SMS, left.get(0).channelType());
        assertFalse(client.channels(ChannelType.FCM).iterator().hasNext());
    }

    @Test
    public void receivedPushReachesTheAppAndIsReportedDelivered() throws Exception {
        registerPush();
        List<PushMessage> received = new ArrayList<>();
        // Registered before the message arrives, so the app-side receiver sees the delivery.
        EngagePushReceiver.register(application, new EngagePushReceiver() {
            @Override
            public void onEngagePushReceived(Context context, PushMessage pushMessage) {
                received.add(pushMessage);
            }
        });
        RemoteMessage message = new RemoteMessage.Builder("engage@fcm.googleapis.com")
                .addData("text", "Your flight boards at gate B12")
                .addData("title", "Gate change")
                .addData("messageId", "message-1")
                .addData("correlationId", "correlation-1")
                .addData("executionId", "execution-1")
                .addData("campaignId", "campaign-1")
                .addData("silent", "false")
                .build();

        // Called directly on a service created by Robolectric. Delivery to the receiver and the
        // report happen on other threads, so the test polls with waitFor.
        Robolectric.setupService(EngagePushReceiverService.class).onMessageReceived(message);

        waitFor(() -> !received.isEmpty());
        assertEquals("Gate change", received.get(0).title());
        assertEquals("Your flight boards at gate B12", received.get(0).text());
        // Exactly one analytics call, whose entry starts with the server's status and then carries
        // the DELIVERED event for message-1.
        assertEquals(1, reported.size());
        assertTrue(reported.get(0), reported.get(0).startsWith("200 ")
                && reported.get(0).contains("\"eventCode\":\"DELIVERED\"")
                && reported.get(0).contains("\"messageId\":\"message-1\""));
    }

    /**
     * Google's push service gives the device a new token: FirebaseMessaging keeps it in the token store it
     * shares with FirebaseInstanceId (the host's Play services stand-in only answers token requests), and
     * the receiver service hears of it on its own thread.
     */
    private void newPushTokenArrives(String token) throws Exception {
        JsonObject stored = new JsonObject();
        stored.addProperty("token", token);
        stored.addProperty("appVersion", String.valueOf(application.getPackageManager()
                .getPackageInfo(application.getPackageName(), 0).versionCode));
        stored.addProperty("timestamp", System.currentTimeMillis());
        // Committed synchronously, so the token entry is in place before the service hears of the
        // new token.
        application.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
                .putString("|T|" + FirebaseApp.getInstance().getOptions().getGcmSenderId() + "|*", stored.toString())
                .commit();
        EngagePushReceiverService service = Robolectric.setupService(EngagePushReceiverService.class);
        Thread delivery = new Thread(() -> service.handleIntent(
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token)));
        delivery.start();
        // join makes the test wait until handleIntent has returned on the delivery thread.
        delivery.join();
    }

    @Test
    public void newPushTokenReachesTheInbox() throws Exception {
        registerPush();

        newPushTokenArrives("fcm-new-token");
        // The landing screen registers the push inbox on each start.
        registerPush();

        List<String> addresses = new ArrayList<>();
        inboxes().forEach(inbox -> addresses.add(inbox.getAsJsonObject().get("address").getAsString()));
        // The address list is the failure message, so a failure shows which tokens the server
        // holds.
        assertTrue(addresses.toString(), addresses.contains("fcm-new-token"));
    }

    /** The device's push inbox is now at the device's new token, not the old one, and kept its additional info. */
    private void assertPushInboxMovedFrom(String oldToken) throws Exception {
        List<Channel> push = client.channels(ChannelType.FCM);
        // Exactly one FCM channel remains after the move; the old token's channel has not been
        // kept beside it.
        assertEquals(1, push.size());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), push.get(0).address());
        assertFalse(oldToken.equals(push.get(0).address()));
        assertEquals("seat-offers", push.get(0).additionalInfo());
    }

    /** Whether a run of Engage's token refresh job has ended in the state, as WorkManager tells; the network is up. */
    private boolean tokenRefreshRan(WorkInfo.State state) {
        // Announces wifi again on every poll, since WorkManager may register its network callback
        // after the previous announcement.
        backOnWifi(application.getSystemService(ConnectivityManager.class));
        try {
            // Blocks on the future for the work infos. A run counts only if it has been attempted
            // at least once and sits in the given state, so ENQUEUED here means a run ended by
            // asking for a retry.
            return WorkManager.getInstance(application).getWorkInfosByTag(TOKEN_REFRESH_WORKER).get().stream()
                    .anyMatch(info -> info.getState() == state && info.getRunAttemptCount() > 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void tokenRefreshCutShortMovesThePushInboxOnItsRetry() throws Exception {
        String oldToken = registerPush("seat-offers").address();
        inboxCreationFails = true;
        Engage.refreshToken();
        // With inbox creation failing, the first run ends up enqueued again.
        waitFor(() -> tokenRefreshRan(WorkInfo.State.ENQUEUED));

        inboxCreationFails = false;
        // a second run does what the retry does, without its 30 s backoff
        Engage.refreshToken();
        waitFor(() -> tokenRefreshRan(WorkInfo.State.SUCCEEDED));
        // Cancels any pending retry and waits for the cancellation before the assertions.
        WorkManager.getInstance(application).cancelAllWorkByTag(TOKEN_REFRESH_WORKER).getResult().get();

        assertPushInboxMovedFrom(oldToken);
    }

    /** Runs the job service's token refresh once, off the main thread as its dispatcher does. */
    private int runTokenRefreshTask() throws Exception {
        EngageUpdateFcmTokenTask task = Robolectric.setupService(EngageUpdateFcmTokenTask.class);
        // The job's parameters are given as a lambda that only answers the job's tag.
        FutureTask<Integer> run = new FutureTask<>(() -> task.onRunJob(() -> "EngageUpdateInboxesJob"));
        new Thread(run).start();
        return run.get();
    }

    @Test
    public void tokenRefreshTaskCutShortMovesThePushInboxOnItsRetry() throws Exception {
        String oldToken = registerPush("seat-offers").address();
        inboxCreationFails = true;
        // When the inbox cannot be created, the task asks its dispatcher to retry.
        assertEquals(JobService.RESULT_FAIL_RETRY, runTokenRefreshTask());

        inboxCreationFails = false;
        // With inbox creation working again, the next run succeeds.
        assertEquals(JobService.RESULT_SUCCESS, runTokenRefreshTask());

        assertPushInboxMovedFrom(oldToken);
    }

    @Test
    public void openEventIsKeptOfflineAndSentLater() throws Exception {
        registerPush();
        ConnectivityManager connectivity = application.getSystemService(ConnectivityManager.class);
        // Removes the active network, so the report cannot be sent and has to be stored.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        PushMessage opened = PushMessage.create("Your flight boards at gate B12", "Gate change", null, null, null,
                "message-2", "correlation-2", "campaign-2", "execution-2", "engage@fcm.googleapis.com",
                new HashMap<>(), new HashMap<>(), null);

        engage.reportEvent(ReportingEventCode.OPENED, opened, null, null);

        SQLiteStorage stored = new SQLiteStorage(new EngageSQLiteDatabase(application));
        // The event waits in the database, and nothing has reached the analytics server.
        assertEquals(1, stored.getEvents().size());
        assertTrue(reported.isEmpty());

        // WorkManager registers the job's network callback on its own threads, maybe just after the network is back,
        // and the shadow, unlike a device, tells a callback nothing when it registers: each look tells them again
        waitFor(() -> {
            backOnWifi(connectivity);
            return !reported.isEmpty();
        });
        assertTrue(reported.get(0), reported.get(0).startsWith("200 ")
                && reported.get(0).contains("\"eventCode\":\"OPENED\""));
        // Once sent, the event is removed from the database.
        assertTrue(stored.getEvents().isEmpty());
    }

    /**
     * A silent push that has the app fetch the message pack of DEF456's leg for the inbox: its page id and web link
     * when given, its ids ending in the suffix.
     */
    public static RemoteMessage.Builder silentPackPush(String inboxId, String pageId, String webLink, String suffix) {
        JsonObject ids = new JsonObject();
        ids.addProperty("legId", "DEF456-XR2001");
        ids.addProperty("inboxId", inboxId);
        ids.addProperty("ruleId", "checkin");
        ids.addProperty("tripId", "DEF456");
        ids.addProperty("segmentId", "DEF456-S1");
        // The page id and web link are added only when given, so passing null leaves those keys
        // out entirely.
        if (pageId != null) ids.addProperty("pageId", pageId);
        JsonObject refresh = new JsonObject();
        // A single MESSAGE_PACK refresh for the messagepacks service, with the ids as its
        // metadata.
        refresh.addProperty("service", "messagepacks");
        refresh.addProperty("type", "MESSAGE_PACK");
        refresh.add("metadata", ids);
        JsonArray refreshes = new JsonArray();
        refreshes.add(refresh);
        JsonObject metadata = new JsonObject();
        metadata.add("dataRefresh", refreshes);
        if (webLink != null) metadata.addProperty("web_link", webLink);
        // Returned unbuilt, so a caller can still replace a data entry before building.
        return new RemoteMessage.Builder("engage@fcm.googleapis.com")
                .addData("silent", "true")
                .addData("metadata", metadata.toString())
                .addData("messageId", "message-" + suffix)
                .addData("correlationId", "correlation-" + suffix)
                .addData("executionId", "execution-" + suffix)
                .addData("campaignId", "campaign-" + suffix);
    }

    @Test
    public void silentPushDownloadsMessagePacksAndSchedulesTheirNotifications() throws Exception {
        registerPush();
        // The pack is addressed to the guest's real inbox on the server.
        RemoteMessage message = silentPackPush(firstInbox("id"), null, null, "3").build();

        Robolectric.setupService(EngagePushReceiverService.class).onMessageReceived(message);

        AlarmManager alarms = application.getSystemService(AlarmManager.class);
        // An alarm for the pack's notification shows that the download and scheduling have
        // finished.
        waitFor(() -> !Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());
        List<MessagePack> packs = Engage.messagePackService().getMessagePacks();
        assertEquals(1, packs.size());
        assertEquals("DEF456-XR2001-checkin", packs.get(0).getId());
        // The pack takes its message and correlation ids from the push, which used the suffix "3".
        assertEquals("message-3", packs.get(0).getMessageId());
        assertEquals("correlation-3", packs.get(0).getCorrelationId());
    }

    @Test
    public void silentPushTakesTheIdsOfItsMessagePackRefresh() throws Exception {
        registerPush();
        RemoteMessage.Builder push = silentPackPush(firstInbox("id"), null, null, "6");
        // Reads back the metadata this builder already holds, to rebuild its dataRefresh array.
        JsonObject metadata = JsonParser.parseString(push.build().getData().get("metadata")).getAsJsonObject();
        JsonObject trips = new JsonObject();
        trips.addProperty("service", "trips");
        trips.addProperty("type", "TRIPS");
        trips.add("metadata", new JsonObject());
        JsonArray refreshes = new JsonArray();
        refreshes.add(trips);
        refreshes.addAll(metadata.getAsJsonArray("dataRefresh"));
        // An unrelated TRIPS refresh with empty metadata now comes first. The pack must still get
        // this push's ids from the MESSAGE_PACK entry second in the array.
        metadata.add("dataRefresh", refreshes);

        // addData under the same key replaces the earlier metadata on this builder.
        Robolectric.setupService(EngagePushReceiverService.class)
                .onMessageReceived(push.addData("metadata", metadata.toString()).build());

        waitFor(() -> !Engage.messagePackService().getMessagePacks().isEmpty());
        assertEquals("message-6", Engage.messagePackService().getMessagePacks().get(0).getMessageId());
    }

    @Test
    public void localeChangeUpdatesTheInbox() throws Exception {
        registerPush();
        // Locale.UK reaches the server as the language tag en-GB.
        assertEquals("en-GB", firstInbox("locale"));
        // The network is announced so that work waiting for connectivity can run once the
        // broadcast arrives.
        backOnWifi(application.getSystemService(ConnectivityManager.class));

        locale = Locale.FRANCE;
        // The supplier already answers France; the broadcast is what makes Engage look again.
        application.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));

        waitFor(() -> "fr-FR".equals(firstInbox("locale")));
    }

    @Test
    public void updateBringsEveryStaleInboxUpToDate() throws Exception {
        registerPush();
        locale = Locale.FRANCE;
        client.registerSms("+441234567890");
        // The SMS inbox was registered as fr-FR and the push inbox as en-GB, so with the locale
        // back to UK only the SMS inbox is stale.
        locale = Locale.UK;

        client.update();

        // Checked straight away with no waiting, so every inbox must already be updated when
        // update returns.
        inboxes().forEach(inbox -> assertEquals("en-GB", inbox.getAsJsonObject().get("locale").getAsString()));
    }

    @Test
    public void handedInMessagePackIsStoredAndItsNotificationScheduled() {
        // Uses an inbox id the server does not know, and the assertions follow without waiting, so
        // storing the pack and scheduling its notification happen within the call.
        Engage.messagePackService().addMessagePacks(Collections.singletonList(checkInPack("inbox-1")));

        assertEquals("DEF456-XR2001-checkin", Engage.messagePackService().getMessagePacks().get(0).getId());
        AlarmManager alarms = application.getSystemService(AlarmManager.class);
        // Exactly one alarm, for the pack's notification.
        assertEquals(1, Shadows.shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void geofenceEnterShowsTheMessagePackNotification() throws Exception {
        registerPush();
        Engage.messagePackService().addMessagePacks(Collections.singletonList(checkInPack(firstInbox("id"))));

        // Sent explicitly to GeofenceReceiver with the fence id AMS, as when the device enters the
        // fence.
        application.sendBroadcast(new Intent(GeofenceReceiver.Companion.getGEOFENCE_ACTION())
                .setClass(application, GeofenceReceiver.class)
                .putExtra(GeofenceReceiver.Companion.getEXTRA_GEOFENCE_ID(), "AMS"));

        NotificationManager notifications = application.getSystemService(NotificationManager.class);
        waitFor(() -> !Shadows.shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        // The notification's title names flight XR2001, not the pack's own title "Check-in
        // reminder".
        assertEquals("Flight XR2001", shown.extras.getString(Notification.EXTRA_TITLE));
        // Once its notification has been shown, the pack is removed from storage.
        waitFor(() -> Engage.messagePackService().getMessagePacks().isEmpty());
        // The first analytics entry records that a geofence triggered the message.
        assertTrue(reported.get(0), reported.get(0).contains("\"triggerType\":\"GEOFENCE\""));
    }

    @Test
    public void afterBootStoredPacksAreScheduledAgain() throws Exception {
        // What a reboot leaves: the stored pack, no alarms.
        new FileMessagePackStorage(Storages.encryptedDisk(application, "engage", new Gson(), 1))
                .storeMessagePacks(Collections.singletonList(checkInPack("inbox-1")));
        AlarmManager alarms = application.getSystemService(AlarmManager.class);
        // The pack was written straight to the file storage behind the "engage" encrypted disk,
        // version 1, without going through the service, so no alarm exists yet.
        assertTrue(Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());

        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The notification alarm is found by the message id saved in its intent.
        waitFor(() -> Shadows.shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm ->
                "DEF456-XR2001-checkin".equals(Shadows.shadowOf(alarm.operation).getSavedIntent()
                        .getStringExtra(NotificationReceiver.EXTRA_MESSAGE_ID))));
        // The geofence service is due again from the fence's start.
        assertTrue(Shadows.shadowOf(alarms).getScheduledAlarms().stream().anyMatch(alarm ->
                Shadows.shadowOf(alarm.operation).isService() && GeofenceService.class.getName().equals(
                        Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())));
    }

    @Test
    public void eventTheServerRefusesIsKept() throws Exception {
        registerPush();
        // Restarted with an analytics address under a path the server does not serve, so reports
        // come back 404. The inbox stays registered from the first start.
        startEngage(StandInServer.url("cas") + "unknown/");
        PushMessage opened = PushMessage.create("Your flight boards at gate B12", "Gate change", null, null, null,
                "message-5", "correlation-5", "campaign-5", "execution-5", "engage@fcm.googleapis.com",
                new HashMap<>(), new HashMap<>(), null);

        engage.reportEvent(ReportingEventCode.OPENED, opened, null, null);

        // The report is sent within reportEvent, since reported is read straight afterwards.
        assertTrue(reported.get(0), reported.get(0).startsWith("404 "));
        // A refused report does not drop the event; it stays in the database.
        assertEquals(1, new SQLiteStorage(new EngageSQLiteDatabase(application)).getEvents().size());
    }
}
