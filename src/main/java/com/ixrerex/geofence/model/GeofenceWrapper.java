package com.ixrerex.geofence.model;

import com.google.android.gms.location.Geofence;

/**
 * A circular fence as the geofence server sends it. The id of an airport fence is the airport code.
 */
public class GeofenceWrapper {

  private String id;
  private double latitude;
  private double longitude;
  private float radius;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public float getRadius() {
    return radius;
  }

  /**
   * Dwell tells that the device stays inside a fence, exit that it left the region.
   */
  public Geofence toGeofence(int loiteringDelay) {
    return new Geofence.Builder()
        .setRequestId(id)
        .setCircularRegion(latitude, longitude, radius)
        .setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setLoiteringDelay(loiteringDelay)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL | Geofence.GEOFENCE_TRANSITION_EXIT)
        .build();
  }
}
