/*
 * Verifies that GeofenceController, when unsubscribed before any location fix, removes the very
 * location callback it registered. The location and geofencing clients are dynamic proxies. The
 * location proxy records the callback handed to each requestLocationUpdates call and to each
 * removeLocationUpdates call, and the geofencing proxy ignores every call. After registerGeofences
 * and a run of the main looper, exactly one request must exist, and unsubscribe must then remove
 * that same callback.
 */
package com.ixrerex.geofence;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.ixrerex.android.fusion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Geofence registration: a location fix asked for each trigger, released when the pipeline stops. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceControllerTest {

    @Test
    public void stoppingBeforeAFixRemovesTheLocationCallback() {
        Context context = ApplicationProvider.getApplicationContext();
        List<Object> requested = new ArrayList<>();
        List<Object> removed = new ArrayList<>();
        // the device's location service: records the callbacks it is given and takes away
        FusedLocationProviderClient locations = (FusedLocationProviderClient) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    // The code takes the callback as the second argument of requestLocationUpdates
                    // and the first of removeLocationUpdates, so both lists hold the same kind of
                    // object.
                    if (method.getName().equals("requestLocationUpdates")) requested.add(args[1]);
                    if (method.getName().equals("removeLocationUpdates")) removed.add(args[0]);
                    // Every proxied method returns null and no callback is ever invoked, so no fix
                    // is ever delivered; this is the "before a fix" case.
                    return null;
                });
        GeofencingClient geofencing = (GeofencingClient) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{GeofencingClient.class}, (proxy, method, args) -> null);
        GeofenceController controller = new GeofenceController.Builder()
                .with(context)
                .setBaseUrl(context.getString(R.string.geofenceServer))
                .setGoogleApiClient(new GoogleApiClient.Builder(context).addApi(LocationServices.API).build())
                .setLocationProviderClient(locations)
                .setGeofencingClient(geofencing)
                .setBroadcastReceiverComponentName(new ComponentName(context, GeofenceTransitionsBroadcastReceiver.class))
                .build();

        controller.registerGeofences();
        // Runs the tasks queued on the main looper, so work the controller posted there has
        // happened before the request is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requested.size());

        controller.unsubscribe();
        // List equality needs the same callbacks, compared with equals, in the same order; one
        // request must be matched by exactly one removal of it.
        assertEquals(requested, removed);
    }
}
