package com.ixrerex.android.fusion.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.evrevex.android.analytics.EvreVexAnalyticsTest;
import com.evrevex.android.analytics.persistence.DatabaseDefinition;
import com.evrevex.android.analytics.persistence.DatabaseHelper;
import com.ixrerex.android.fusion.application.FusionApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * A22: an event the app sends through its AnalyticsManager (built by AnalyticsModule) is stored, then sent to the
 * analytics server once the network is there; the store lets it go only when the server took it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void appEventsReachTheAnalyticsServer() throws Exception {
        StandInServer.reset();
        AnalyticsManager analytics = FusionApp.component(app).analyticsManager();
        analytics.tapEvent("TapBookFlight", "Flights");
        for (int i = 0; i < 100 && storedEvents() == 0; i++) {
            Thread.sleep(100);
        }
        assertTrue("the event is stored", storedEvents() > 0);

        // the device reports a validated network to WorkManager, whose constraint holds the send back
        EvreVexAnalyticsTest.networkComesUp(app, () -> storedEvents() == 0);
        assertEquals("the server took every stored event", 0, storedEvents());
    }

    private long storedEvents() {
        try (SQLiteDatabase db = new DatabaseHelper(app).getReadableDatabase()) {
            return DatabaseUtils.queryNumEntries(db, DatabaseDefinition.Event.TABLE_NAME);
        }
    }
}
