package com.ixrerex.geofence.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GeofenceConnectionUtil {

  private GeofenceConnectionUtil() {
  }

  /**
   * True when the device has a network connection and the Google API client is connected.
   */
  public static boolean isConnected(Context context, GoogleApiClient googleApiClient) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
    return network != null && network.isConnected() && googleApiClient.isConnected();
  }
}
