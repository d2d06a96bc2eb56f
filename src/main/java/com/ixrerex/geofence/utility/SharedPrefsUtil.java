/*
 * Stores a single GeofenceWrapper under one key in a private preferences file, as Gson JSON.
 * Saving replaces any earlier value. Removing deletes it, after which reads give null.
 */
package com.ixrerex.geofence.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixrerex.geofence.model.GeofenceWrapper;

/**
 * Keeps the last region (big geofence) the fences were fetched for, as JSON in shared preferences.
 */
public class SharedPrefsUtil {

  private static final String PREFS_NAME = "com.ixrerex.geofence";
  private static final String KEY_LAST_BIG_GEOFENCE = "lastBigGeofence";

  private final SharedPreferences preferences;
  private final Gson gson = new Gson();

  public SharedPrefsUtil(Context context) {
    preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  public GeofenceWrapper getLastBigGeofence() {
    // The null default lets a never-saved or removed entry come back as null instead of being
    // handed to Gson.
    String json = preferences.getString(KEY_LAST_BIG_GEOFENCE, null);
    return json == null ? null : gson.fromJson(json, GeofenceWrapper.class);
  }

  public void saveLastBigGeofence(GeofenceWrapper geofence) {
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // read right after this sees the new value.
    preferences.edit().putString(KEY_LAST_BIG_GEOFENCE, gson.toJson(geofence)).apply();
  }

  public void removeLastBigGeofence() {
    preferences.edit().remove(KEY_LAST_BIG_GEOFENCE).apply();
  }
}
