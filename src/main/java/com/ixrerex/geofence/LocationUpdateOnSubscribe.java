package com.ixrerex.geofence;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Emits the first location result and then removes its callback, as it does when the subscriber
 * unsubscribes first. It never calls onCompleted or onError, so callers rely on first() and a
 * timeout to finish.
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
    LocationCallback callback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(locationResult.getLastLocation());
        }
        // Runs on the first result even if the subscriber has gone, so updates stop after
        // one delivery.
        locationProvider.removeLocationUpdates(this);
      }
    };
    //noinspection ResourceType
    //noinspection MissingPermission
    locationProvider.requestLocationUpdates(
            locationRequest,
            callback,
            Looper.myLooper());
    subscriber.add(Subscriptions.create(() -> locationProvider.removeLocationUpdates(callback)));
  }
}
