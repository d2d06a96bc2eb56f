package com.ixrerex.cmsandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.ixrerex.android.fusion.R;
import com.ixrerex.cmsandroid.content.DroidType;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.cmsandroid.util.CmsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** The app's CMS files: fetched with their ETag, answered 304 from the cache, the raw copy when the server fails. */
@RunWith(RobolectricTestRunner.class)
public class CmsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A thread-safe queue so callbacks can add events while the test thread polls them.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    private Cms cms(String url, String cacheName) {
        // Each test uses its own cache directory, so a file or ETag cached by one test is never
        // served to the other.
        File cache = new File(context.getCacheDir(), cacheName);
        cache.mkdirs();
        // The type is looked up by JsonObject.class, fetched as force-update.json, and read from
        // the raw resource until a fetched copy exists.
        Type<JsonObject> forceUpdate = new DroidType<>(context, JsonObject.class, "force-update.json", R.raw.force_update);
        Cms cms = Cms.init(url, "xr", new OkHttpClient(), cache, Collections.singletonList(forceUpdate));
        cms.setUpdateCallback(new UpdateCallback() {
            @Override public void onTypeUpdated(Type<?> t) { events.add("updated"); }
            @Override public void onTypeNotModified(Type<?> t) { events.add("not modified"); }
            @Override public void onTypeUpdateFailed(Type<?> t, Throwable e) { events.add("failed"); }
        });
        return cms;
    }

    /** Cms is one per process: drop this test's instance so that the app's own start sets it up again. */
    @After
    public void dropInstance() throws Exception {
        // The static field named "instance" is set to null through reflection because the test has
        // no other way to clear it.
        java.lang.reflect.Field instance = Cms.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The next callback; the CMS answers on the main thread, as Retrofit does on Android. */
    private String nextEvent() throws InterruptedException {
        // Up to 400 rounds of 25 ms, about ten seconds. If nothing arrives, poll returns null and
        // the caller's assertEquals fails.
        for (int i = 0; i < 400 && events.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return events.poll();
    }

    private static int supported(JsonObject config) {
        return config.getAsJsonObject("android").getAsJsonObject("versionsWhiteList").getAsJsonArray("supported").size();
    }

    @Test
    public void fetchesAFileKeepsItsETagAndIsAnswered304() throws Exception {
        StandInServer.start();
        Cms cms = cms(StandInServer.url("cms") + "public/", "cms-live");
        // get answers at once with the raw copy because the fetch started by init has not
        // completed yet.
        assertEquals(1, supported(cms.get(JsonObject.class)));   // the raw copy while the fetch runs
        assertEquals("updated", nextEvent());
        // Cms.getInstance() returns the instance init created, now holding the fetched copy.
        assertEquals(2, supported(Cms.getInstance().get(JsonObject.class)));
        assertNotNull(new CmsUtils(new File(context.getCacheDir(), "cms-live")).readTagObject(JsonObject.class).getTag());

        cms.requestUpdate(JsonObject.class);
        assertEquals("not modified", nextEvent());
        assertEquals(2, supported(cms.get(JsonObject.class)));
    }

    @Test
    public void whenTheServerFailsTheRawResourceIsUsed() throws Exception {
        Cms cms = cms("http://localhost:1/cms/public/", "cms-offline");
        assertEquals(1, supported(cms.get(JsonObject.class)));
        assertEquals("failed", nextEvent());
        assertEquals(1, supported(cms.get(JsonObject.class)));
    }
}
