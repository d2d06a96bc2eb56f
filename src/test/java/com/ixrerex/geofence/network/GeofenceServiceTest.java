/*
 * Starts StandInServer, then asks the server named by the geofenceServer string for at most two
 * fences around a fixed location. It expects no error, exactly two fences, and the first one with
 * id AMS, a latitude near 52.31 and a positive radius.
 */
package com.ixrerex.geofence.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.fusion.R;
import com.ixrerex.geofence.model.GeofenceData;
import com.ixrerex.geofence.model.GeofenceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The nearest-airport lookup of the flight search: fences around the device, nearest first. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceServiceTest {

    @Test
    public void fencesNearTheDeviceComeNearestFirstWithinTheLimit() {
        StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        Location amsterdam = new Location("test");
        amsterdam.setLatitude(52.37);
        amsterdam.setLongitude(4.90);

        GeofenceResponse response = new GeofenceService(context.getString(R.string.geofenceServer), context)
                .retrieveGeofences(amsterdam, 2).toBlocking().single();

        assertNull(response.getError());
        GeofenceData data = response.getGeofenceData();
        assertEquals(2, data.getFences().size());
        assertEquals("AMS", data.getFences().get(0).getId());
        // With the 0.01 delta, any latitude from 52.30 to 52.32 passes.
        assertEquals(52.31, data.getFences().get(0).getLatitude(), 0.01);
        assertTrue(data.getFences().get(0).getRadius() > 0);
    }
}
