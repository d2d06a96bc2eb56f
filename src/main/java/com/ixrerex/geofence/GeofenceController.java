/*
 * Keeps geofences from a remote service registered around the device's current position. Each
 * registerGeofences call pushes a signal through one long-lived Rx pipeline: it takes a single
 * location fix, stops if the fix is still inside the last saved big geofence, fetches geofences
 * near it, replaces all monitored geofences with the big region plus its fences, and saves that
 * region in shared preferences. The saved big geofence links one pass to the next, and
 * removeGeofences clears it together with the monitored set. Instances come only from Builder,
 * whose build() throws MissingFieldException when a required value is absent.
 */
package com.ixrerex.geofence;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.ixrerex.geofence.model.GeofenceData;
import com.ixrerex.geofence.model.GeofenceResponse;
import com.ixrerex.geofence.model.GeofenceWrapper;
import com.ixrerex.geofence.network.GeofenceService;
import com.ixrerex.geofence.utility.GeofenceConnectionUtil;
import com.ixrerex.geofence.utility.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class GeofenceController {

  public static final String TAG = "GeofenceController";

  /**
   * Location request timings in milliseconds: updates every 5 s, but never faster than every 1 s.
   */
  private static final long UPDATE_INTERVAL = 5000;
  private static final long FASTEST_INTERVAL = 1000;
  /**
   * Seconds to wait for a fix before the pass is abandoned.
   */
  private static final long LOCATION_UPDATE_TIMEOUT = 15;
  /**
   * Default dwell time in milliseconds and default number of geofences asked of the service; both
   * apply when the builder leaves the value at 0.
   */
  private static final int LOITERING_DELAY = 1000;
  private static final int GEOFENCE_REQUEST_LIMIT = 5;

  /**
   * Created lazily by registerGeofences; unsubscribe ends the subscription and clears the subject.
   */
  private Subscription subscription;
  private Context context;
  private Subject<Void, Void> subject;
  private GoogleApiClient googleApiClient;
  private FusedLocationProviderClient locationProvider;
  private GeofencingClient geofencingClient;
  private GeofenceService geofenceService;
  private SharedPrefsUtil sharedPrefsUtil;
  private int loiteringDelay = LOITERING_DELAY;
  private int geofenceRequestLimit = GEOFENCE_REQUEST_LIMIT;
  private ComponentName componentName;

  private GeofenceController(Builder builder) {

    // The component name is checked before every other field, so on API levels above 24 its
    // absence is reported first even when more is missing.
    if (builder.componentName == null && Build.VERSION.SDK_INT > 24) {
      throw new MissingFieldException(
          "Broadcast receiver componentName is not set. For Android O and higher you must set Broadcast receiver componentName in order to bypass background execution limit for implicit broadcast receivers.");
    }
    this.componentName = builder.componentName;

    if (builder.context == null) {
      throw new MissingFieldException("Forgot to set the context using method with()");
    }

    this.context = builder.context;

    if (TextUtils.isEmpty(builder.url)) {
      throw new MissingFieldException("Set Base Url using method setBaseUrl()");
    }

    this.geofenceService = new GeofenceService(builder.url, this.context);

    if (builder.googleApiClient == null) {
      throw new MissingFieldException("Forgot to set the GoogleApiClient using method setGoogleApiClient()");
    }
    this.googleApiClient = builder.googleApiClient;

    if (builder.locationProvider == null) {
      throw new MissingFieldException(
          "Forgot to set the LocationProvider using method setLocationProviderClient()");
    }
    this.locationProvider = builder.locationProvider;

    if (builder.geofencingClient == null) {
      throw new MissingFieldException("Forgot to set the GeofencingClient using method setGeofencingClient()");
    }
    this.geofencingClient = builder.geofencingClient;

    // A builder value of 0 means unset and keeps the default, so a dwell time of 0 cannot be
    // chosen; negative values are passed through.
    if (builder.loiteringDelay != 0) {
      this.loiteringDelay = builder.loiteringDelay;
    }
    if (builder.geofenceRequestLimit != 0) {
      this.geofenceRequestLimit = builder.geofenceRequestLimit;
    }

    sharedPrefsUtil = new SharedPrefsUtil(this.context);
  }

  /* Checks whether the Google API client is connected */
  public boolean isConnected() {
    return GeofenceConnectionUtil.isConnected(context, googleApiClient);
  }

  /**
   * The first call, or the first after unsubscribe, builds the subject and pipeline; each call
   * then emits one signal that starts a full pass, and flatMap lets passes started close together
   * run at the same time.
   */
  public void registerGeofences() {
    Log.d(TAG, "registerGeofences");
    if (subject == null) {
      subject = PublishSubject.create();
      initSubscription();
    }
    subject.onNext(null);
  }

  private void initSubscription() {
    // The location step runs on the main thread because the callback is registered with the
    // current thread's looper; the service call is made from the io scheduler, and results return
    // to the main thread for the geofencing client calls.
    subscription = subject.observeOn(AndroidSchedulers.mainThread())
        .flatMap(this::observeLocationUpdate)
        .filter(this::filterNullLocation)
        .filter(this::outOfLastBigGeofence)
        .observeOn(Schedulers.io())
        .flatMap(this::retrieveGeofences)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(this::filterResponse)
        .map(this::buildGeofencesList)
        .filter(this::filterEmptyGeofenceList)
        .subscribe(this::addGeofences);
  }

  private Observable<Location> observeLocationUpdate(Void unused) {
    Log.d(TAG, "observeLocationUpdate");
    // Emits null if no fix arrives within 15 seconds; first() ends the stream after one value,
    // which unsubscribes and removes the location callback.
    return Observable.unsafeCreate(new LocationUpdateOnSubscribe(locationProvider, getLocationRequest()))
        .timeout(LOCATION_UPDATE_TIMEOUT, TimeUnit.SECONDS, Observable.just(null))
        .first();
  }

  private boolean filterNullLocation(Location location) {
    Log.d(TAG, "filterNullLocation called with Location " + (location == null ? "null" : location.toString()));
    //A null location means the location update timed out.
    return location != null;
  }

  /**
   * True when nothing is saved or the fix lies farther from the saved center than its radius; with
   * a saved radius of 5000 m and a fix 3000 m away it returns false and the pass ends without a
   * network call.
   */
  private boolean outOfLastBigGeofence(Location location) {
    Log.d(TAG, "outOfLastBigGeofence");
    GeofenceWrapper lastBigGeofence = sharedPrefsUtil.getLastBigGeofence();
    if (lastBigGeofence != null) {
      Location lastLocation = new Location("bigGeofenceLocation");
      lastLocation.setLatitude(lastBigGeofence.getLatitude());
      lastLocation.setLongitude(lastBigGeofence.getLongitude());
      return location.distanceTo(lastLocation) > lastBigGeofence.getRadius();
    }
    return true;
  }

  private Observable<GeofenceResponse> retrieveGeofences(Location location) {
    Log.d(TAG, "retrieveGeofences");
    return geofenceService.retrieveGeofences(location, geofenceRequestLimit);
  }

  /**
   * Drops null responses, responses carrying an error, and responses without geofence data.
   */
  private boolean filterResponse(GeofenceResponse geofenceResponse) {
    boolean successfulGeofenceResponse = geofenceResponse != null
        && geofenceResponse.getError() == null
        && geofenceResponse.getGeofenceData() != null;

    // Runs for every response reaching this step, successful or not, so old geofences and the
    // saved big geofence are gone before new ones are added, and a failed fetch leaves nothing
    // monitored.
    removeGeofences();
    Log.d(TAG, "successfulGeofenceResponse: " + successfulGeofenceResponse
        + " geofenceResponse == null ? " + (geofenceResponse == null)
        + " error: " + (geofenceResponse != null && geofenceResponse.getError() != null ?
        geofenceResponse.getError() : " null "));

    return successfulGeofenceResponse;
  }

  /**
   * Puts the region first under the reserved big id, then each fence, all with the same loitering
   * delay, and saves the region so the next pass can test against it.
   */
  private List<Geofence> buildGeofencesList(GeofenceResponse geofenceResponse) {
    GeofenceData geofenceData = geofenceResponse.getGeofenceData();
    List<Geofence> geofences = new ArrayList<>();
    GeofenceWrapper bigGeofence = geofenceData.getRegion();
    bigGeofence.setId(Constants.BIG_GEOFENCE_ID);
    geofences.add(bigGeofence.toGeofence(loiteringDelay));
    for (GeofenceWrapper geofenceWrapper : geofenceData.getFences()) {
      geofences.add(geofenceWrapper.toGeofence(loiteringDelay));
    }
    sharedPrefsUtil.saveLastBigGeofence(bigGeofence);
    return geofences;
  }

  private boolean filterEmptyGeofenceList(List<Geofence> geofences) {
    return !geofences.isEmpty();
  }

  private void addGeofences(List<Geofence> geofences) {
    Log.d(TAG, "addGeofences called");
    // Completion is only logged; a failed add is not retried and the pipeline is not told.
    geofencingClient.addGeofences(getGeofencingRequest(geofences), getGeofencePendingIntent())
        .addOnCompleteListener(task -> Log.d(TAG, "addGeofences is successful ? "
            + task.isSuccessful() + "\n addGeofences Exception: " + task.getException()));
  }

  /**
   * Asks for a single high-accuracy fix; setNumUpdates(1) ends the request after the first result.
   */
  private LocationRequest getLocationRequest() {
    LocationRequest mLocationRequest = new LocationRequest();
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    mLocationRequest.setInterval(UPDATE_INTERVAL);
    mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
    mLocationRequest.setNumUpdates(1);
    return mLocationRequest;
  }

  /**
   * Builds and returns a GeofencingRequest. Specifies the list of geofences to be monitored. Also
   * specifies how the geofence notifications are initially triggered.
   */
  private GeofencingRequest getGeofencingRequest(List<Geofence> geofences) {
    GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

    // The INITIAL_TRIGGER_DWELL flag indicates that geofencing service should trigger a
    // GEOFENCE_TRANSITION_DWELL notification when the geofence is added and if the device
    // is already inside that geofence for the loitering delay.
    builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL);

    // Add the geofences to be monitored by geofencing service.
    builder.addGeofences(geofences);

    // Return a GeofencingRequest.
    return builder.build();
  }

  /**
   * Request code 0 with FLAG_UPDATE_CURRENT makes each call resolve to the same PendingIntent with
   * updated extras, which lets removeGeofences remove geofences added earlier through a separately
   * built intent. The component name rides along so the receiver can address its broadcast.
   */
  private PendingIntent getGeofencePendingIntent() {
    Intent intent = new Intent(context, GeofenceTransitionsBroadcastReceiver.class);
    intent.putExtra(Constants.BROADCAST_COMPONENT_NAME, componentName);
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Removes the monitored geofences and clears the saved big geofence.
   */
  public void removeGeofences() {
    Log.d(TAG, "removeGeofences called");
    geofencingClient.removeGeofences(getGeofencePendingIntent());
    sharedPrefsUtil.removeLastBigGeofence();
  }

  /**
   * Drops the subject so the next registerGeofences builds a fresh pipeline; monitored geofences
   * stay registered.
   */
  public void unsubscribe() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    subject = null;
  }

  public GoogleApiClient getGoogleApiClient() {
    return googleApiClient;
  }

  /**
   * Collects the controller's dependencies; only the loitering delay and request limit are
   * optional, and the component name is optional only on API levels 24 and below.
   */
  public static class Builder {
    private Context context;
    private String url;
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient locationProvider;
    private GeofencingClient geofencingClient;
    private int loiteringDelay;
    private int geofenceRequestLimit;
    private ComponentName componentName;

    public Builder with(Context context) {
      this.context = context;
      return this;
    }

    public Builder setGoogleApiClient(GoogleApiClient googleApiClient) {
      this.googleApiClient = googleApiClient;
      return this;
    }

    public Builder setLocationProviderClient(FusedLocationProviderClient locationProvider) {
      this.locationProvider = locationProvider;
      return this;
    }

    public Builder setGeofencingClient(GeofencingClient geofencingClient) {
      this.geofencingClient = geofencingClient;
      return this;
    }

    public Builder setBaseUrl(String url) {
      this.url = url;
      return this;
    }

    public Builder setLoiteringDelay(int loiteringDelay) {
      this.loiteringDelay = loiteringDelay;
      return this;
    }

    public Builder setGeofenceRequestLimit(int geofenceRequestLimit) {
      this.geofenceRequestLimit = geofenceRequestLimit;
      return this;
    }

    public Builder setBroadcastReceiverComponentName(ComponentName componentName) {
      this.componentName = componentName;
      return this;
    }

    /**
     * Validation happens in the controller constructor, which throws for the first missing
     * required value.
     */
    public GeofenceController build() {
      return new GeofenceController(this);
    }
  }
}
