package com.ixrerex.geofence.network;

import android.content.Context;
import android.location.Location;

import com.ixrerex.geofence.model.GeofenceResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Client of the geofence server: the fences nearest to a location.
 */
public class GeofenceService {

  interface Api {
    @GET("geofences")
    Observable<GeofenceResponse> geofences(@Query("latitude") double latitude,
                                           @Query("longitude") double longitude,
                                           @Query("limit") int limit);
  }

  private final Api api;

  /**
   * @param url base address of the geofence server, ending in a slash
   */
  public GeofenceService(String url, Context context) {
    api = new Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build()
        .create(Api.class);
  }

  /**
   * At most limit fences around the location, and the region they lie in.
   */
  public Observable<GeofenceResponse> retrieveGeofences(Location location, int limit) {
    return api.geofences(location.getLatitude(), location.getLongitude(), limit);
  }
}
