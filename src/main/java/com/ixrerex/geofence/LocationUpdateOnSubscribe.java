package com.ixrerex.geofence;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits the first location result and then removes its callback. It never calls onCompleted or
 * onError, so callers rely on first() and a timeout to finish.
 */
public class LocationUpdateOnSubscribe implements Observable.OnSubscribe<Location> {
  private FusedLocationProviderClient locationProvider;
  private LocationRequest locationRequest;

  public LocationUpdateOnSubscribe(FusedLocationProviderClient locationProvider,
                                   LocationRequest locationRequest) {
    this.locationProvider = locationProvider;
    this.locationRequest = locationRequest;
  }

  @Override
  public void call(Subscriber<? super Location> subscriber) {
    //noinspection ResourceType
    //noinspection MissingPermission
    locationProvider.requestLocationUpdates(
            locationRequest,
            new LocationCallback() {
              @Override
              public void onLocationResult(LocationResult locationResult) {
                if (!subscriber.isUnsubscribed()) {
                  subscriber.onNext(locationResult.getLastLocation());
                }
                // Runs on the first result even if the subscriber has gone, so updates stop after
                // one delivery.
                locationProvider.removeLocationUpdates(this);
              }
            },
            Looper.myLooper());
  }
}
