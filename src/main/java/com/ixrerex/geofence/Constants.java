/*
 * Intent action and extra keys shared by the geofence controller and its broadcast receiver, plus
 * the request id reserved for the big geofence.
 */
package com.ixrerex.geofence;

public class Constants {

  public static final String GEOFENCE_TRIGGERED = "com.ixrerex.geofence.action.GEOFENCE_TRIGGERED";
  public static final String TRIGGERED_GEOFENCE_ID = "com.ixrerex.geofence.extra.TRIGGERED_GEOFENCE_ID";
  public static final String BROADCAST_COMPONENT_NAME = "com.ixrerex.geofence.extra.BROADCAST_COMPONENT_NAME";
  public static final String BIG_GEOFENCE_ID = "bigGeofenceID";
}
