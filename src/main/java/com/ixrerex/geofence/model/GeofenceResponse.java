package com.ixrerex.geofence.model;

/**
 * The geofence server's answer: data, or an error text.
 */
public class GeofenceResponse {

  private String error;
  private GeofenceData geofenceData;

  public String getError() {
    return error;
  }

  public GeofenceData getGeofenceData() {
    return geofenceData;
  }
}
