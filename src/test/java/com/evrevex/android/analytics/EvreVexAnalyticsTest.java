/*
 * Checks the analytics pipeline from end to end. Events given to the client are first written to
 * the SQLite event table, and nothing goes out until WorkManager sees a validated network and the
 * batch send runs. The builder in analytics() installs an OkHttp interceptor that records each
 * response code and request body into exchanges, so the sent JSON can be checked afterwards.
 * storedEvents counts table rows. networkComesUp replays connectivity callbacks until a given
 * condition holds. setUp resets the server and WorkManager, so work queued by an earlier test
 * cannot fire in this one.
 */
package com.evrevex.android.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.evrevex.android.analytics.factory.Factory;
import com.evrevex.android.analytics.model.EvreVexRichEvent;
import com.evrevex.android.analytics.persistence.DatabaseDefinition;
import com.evrevex.android.analytics.persistence.DatabaseHelper;
import com.evrevex.android.tracker.EvreVexTracker;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.MttEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.identity.auth.client.impl.SharedPreferencesAuthenticationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.Interceptor;
import okio.Buffer;
import standin.StandInServer;

/** D10: events tracked through the app's analytics client are stored, then sent in a batch by DispatcherWorker. */
@RunWith(RobolectricTestRunner.class)
public class EvreVexAnalyticsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /** What the analytics client sent and what the server answered, seen from the app's interceptor slot. */
    private final List<String[]> exchanges = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandInServer.reset();
        // Clearing the delegate drops the WorkManager left by an earlier test, so the initialize
        // call below does not meet an already initialized manager.
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        // Blocks until the cancellation has taken effect, so only work queued by this test can
        // run.
        WorkManager.getInstance(app).cancelAllWork().getResult().get();
        // the event store exists before the analytics thread and this test's polling open it (else both may create it)
        new DatabaseHelper(app).getWritableDatabase().close();
    }

    private EvreVexAnalytics analytics(String endpoint) {
        // Copies the request body before proceeding and records the exchange only after a response
        // returns; if proceed throws, nothing is added.
        Interceptor recorder = chain -> {
            Buffer body = new Buffer();
            chain.request().body().writeTo(body);
            okhttp3.Response response = chain.proceed(chain.request());
            // Each entry is {HTTP status as a string, request body text}; for example, a
            // successful send gives {"200", "{...}"}.
            exchanges.add(new String[] {String.valueOf(response.code()), body.readUtf8()});
            return response;
        };
        // The same configuration is used by the two sending tests; only the endpoint differs, and
        // the recorder sits in the user-agent interceptor slot.
        return new EvreVexAnalytics.Builder()
                .withApplicationContext(app)
                .withApiKey("analytics-api-key")
                .withClientSecret("analytics-shared-secret")
                .withEndpoint(endpoint)
                .withTenantId("tenant")
                .withtvptDigitalAnalyticsTenantIDProvider(() -> "tenant")
                .withAuthenticationProvider(new SharedPreferencesAuthenticationProvider(app))
                .withUserAgentInterceptor(recorder)
                .withBatchSendEveryMoreThanNSeconds(900)
                .build();
    }

    @Test
    public void trackedEventsAreStoredThenSentInOneSignedBatch() throws Exception {
        // Wraps the analytics in EvreVexTracker, so events go through the app's client API just as
        // the app sends them.
        MttAnalyticsClient client = new MttAnalyticsClient.Builder()
                .tracker(new EvreVexTracker(analytics(app.getString(R.string.analyticsServer)))).build();
        // A screen event; the assertions below find it under SCREEN_DISPLAY, with the name
        // "CheckInSummary" as its PROPERTY_SCREEN_NAME.
        client.trackAnalyticsScreen(MttEvent.create("CheckInSummary"));
        client.send(MttEvent.create().event("CheckInStarted").property("pnr", "ABC123").build());

        // Both rows are stored while exchanges stays empty, which shows that storing does not wait
        // for the network but sending does.
        waitFor(() -> storedEvents() == 2);
        assertTrue(exchanges.isEmpty());

        // Feeds network callbacks until the interceptor has seen a request, that is, until
        // WorkManager's network constraint has let the send run.
        networkComesUp(app, () -> !exchanges.isEmpty());
        // After a 200 the stored rows are deleted, so the table drains to zero.
        waitFor(() -> storedEvents() == 0);

        // There is exactly one exchange, so both events travelled in the same request.
        assertEquals(1, exchanges.size());
        assertEquals("200", exchanges.get(0)[0]);
        JsonObject batch = JsonParser.parseString(exchanges.get(0)[1]).getAsJsonObject();
        assertEquals("ClickStream", batch.get("schema_name").getAsString());
        // Keyed by eventName, so a missing event, or two events merged under one name, shows up as
        // a size other than 2.
        Map<String, JsonObject> sent = new HashMap<>();
        for (JsonElement record : batch.getAsJsonArray("records")) {
            JsonObject value = record.getAsJsonObject().getAsJsonObject("value");
            sent.put(value.get("eventName").getAsString(), value);
        }
        assertEquals(2, sent.size());
        assertEquals("CheckInSummary", sent.get(EvreVexTracker.SCREEN_DISPLAY).getAsJsonObject("properties")
                .get(EvreVexTracker.PROPERTY_SCREEN_NAME).getAsString());
        assertEquals("ABC123", sent.get("CheckInStarted").getAsJsonObject("properties").get("pnr").getAsString());
        // The tenant comes from the "tenant" values given to the builder and is nested under
        // common.user.
        assertEquals("tenant", sent.get("CheckInStarted").getAsJsonObject("common").getAsJsonObject("user")
                .get("tenantId").getAsString());
    }

    @Test
    public void theTenantIdSetOnTheBuilderReachesTheEvents() {
        // The built instance is discarded. What the test reads is the state that building leaves
        // in Factory's shared instance.
        new EvreVexAnalytics.Builder()
                .withApplicationContext(app)
                .withApiKey("analytics-api-key")
                .withClientSecret("analytics-shared-secret")
                .withEndpoint(app.getString(R.string.analyticsServer))
                .withTenantId("tenant")
                .withAuthenticationProvider(new SharedPreferencesAuthenticationProvider(app))
                .build();

        // Enriches an event with no properties, so any tenant on it can only have been added by
        // the pre-enricher.
        EvreVexRichEvent event = Factory.Companion.getInstance().preEnricher()
                .enrich(new EvreVexRichEvent("CheckInStarted", Collections.emptyMap()));

        assertEquals("tenant", event.getCommon().getUser().getTenantId());
    }

    @Test
    public void aFailedSendKeepsTheEvents() throws Exception {
        // The retired/ suffix gets a 404 from the server, as the assertion below confirms.
        EvreVexAnalytics analytics = analytics(app.getString(R.string.analyticsServer) + "retired/");
        analytics.onEvent("CheckInStarted", Collections.singletonMap("pnr", "ABC123"));
        waitFor(() -> storedEvents() == 1);

        networkComesUp(app, () -> !exchanges.isEmpty());
        assertEquals("404", exchanges.get(0)[0]);
        // Gives the worker time to act on the failed response; the row must still be there
        // afterwards.
        Thread.sleep(500);
        assertEquals(1, storedEvents());
    }

    private long storedEvents() {
        // A new helper is opened and closed on every call, so each poll reads the table as the
        // analytics thread has left it.
        try (SQLiteDatabase db = new DatabaseHelper(app).getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, DatabaseDefinition.Event.TABLE_NAME);
        }
    }

    /** The device reports a validated network to whoever listens (WorkManager's network constraint). */
    public static void networkComesUp(Application app, BooleanSupplier until) throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A shadow network with id 1 is announced to every callback registered at each round.
        Network network = ShadowNetwork.newInstance(1);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Internet, validated and not-restricted together make the network count as usable and
        // validated for listeners that check these capabilities.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
        // Up to 100 rounds of about 100 ms, so about ten seconds in all. The network is announced
        // again each round, so callbacks registered after an earlier round still hear of it.
        for (int i = 0; i < 100 && !until.getAsBoolean(); i++) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(network);
                callback.onCapabilitiesChanged(network, capabilities);
            }
            // Runs the main-looper tasks that the callbacks posted.
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue("no send after the network came up", until.getAsBoolean());
    }

    /**
     * Same bound as networkComesUp, about ten seconds; the final assert fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
