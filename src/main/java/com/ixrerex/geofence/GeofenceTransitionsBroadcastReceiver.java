/*
 * Receives geofencing events from the PendingIntent that GeofenceController registers and
 * rebroadcasts them as GEOFENCE_TRIGGERED intents carrying the triggering geofence id. Dwell
 * events on ordinary geofences give one broadcast per geofence, an exit from the big geofence
 * gives one broadcast with the big id, and other combinations send nothing.
 */
package com.ixrerex.geofence;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

public class GeofenceTransitionsBroadcastReceiver extends BroadcastReceiver {

  /**
   * Shares the controller's log tag so both classes log under one name.
   */
  private static final String TAG = "GeofenceController";
  private ComponentName componentName;
  private String packageName;

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d(TAG, "GeofenceTransitionsBroadcastReceiver onReceive called");
    // Both fields are set on each event and read by getIntent, so they must be assigned before
    // either handler runs; a missing extra leaves componentName null and selects the package
    // fallback.
    componentName = intent.getParcelableExtra(Constants.BROADCAST_COMPONENT_NAME);
    packageName = context.getPackageName();
    GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
    // Error events are logged and dropped without any broadcast.
    if (geofencingEvent.hasError()) {
      String errorMessage = "ErrorCode " + geofencingEvent.getErrorCode();
      Log.d(TAG, errorMessage);
      return;
    }
    // Get the transition type.
    int geofenceTransition = geofencingEvent.getGeofenceTransition();
    List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
    handleGeofences(context, geofenceTransition, triggeringGeofences);
    handleBigGeofence(context, geofenceTransition, triggeringGeofences);
  }

  private void handleBigGeofence(Context context, int geofenceTransition, List<Geofence> triggeringGeofences) {
    if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
      // Returns after the first match, so at most one exit broadcast is sent per event.
      for (Geofence geofence : triggeringGeofences) {
        if (geofence.getRequestId().equals(Constants.BIG_GEOFENCE_ID)) {
          Log.d(TAG, "BigGeofence exit");
          context.sendBroadcast(getIntent(Constants.BIG_GEOFENCE_ID));
          return;
        }
      }
    }
  }

  private void handleGeofences(Context context, int geofenceTransition, List<Geofence> triggeringGeofences) {
    if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
      for (Geofence geofence : triggeringGeofences) {
        // The big geofence is skipped here; dwelling inside it triggers nothing.
        if (!geofence.getRequestId().equals(Constants.BIG_GEOFENCE_ID)) {
          Log.d(TAG, "sendBroadcast called with: " + geofence.getRequestId());
          context.sendBroadcast(getIntent(geofence.getRequestId()));
        }
      }
    }
  }

  private Intent getIntent(String geofenceId) {
    Intent broadcastIntent = new Intent(Constants.GEOFENCE_TRIGGERED);
    broadcastIntent.putExtra(Constants.TRIGGERED_GEOFENCE_ID, geofenceId);
    // Without a component the broadcast is limited to this app's package.
    if (componentName != null) {
      broadcastIntent.setComponent(componentName);
    } else {
      broadcastIntent.setPackage(packageName);
    }
    return broadcastIntent;
  }
}
