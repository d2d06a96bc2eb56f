/*
 * Gets one high-accuracy location fix and uses it to fetch nearby geofences, publishing both
 * through LiveData. initGeofence starts the flow. With permission it registers locationCallback on
 * the main looper; without it, it publishes a null location. Each fix is written to location and,
 * when non-null, passed to requestGeofence. That method queries geofenceService off the main
 * thread and passes the result to handleResponse or handleError on the main thread.
 */
package com.ixrerex.android.fusion.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ixrerex.geofence.model.GeofenceResponse
import com.ixrerex.geofence.model.GeofenceWrapper
import com.ixrerex.geofence.network.GeofenceService
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class GeofenceProvider(
    private val context: Context,
    private val geofenceService: GeofenceService
) {

    companion object {
        private const val UPDATE_INTERVAL_MS = 5000L
        private const val FASTEST_INTERVAL_MS = 1000L
        private const val NUM_UPDATES = 1
        private const val EXPIRATION_DURATION_MS = 30000L
        private const val DEFAULT_LIMIT = 40
    }

    private val _fences = MutableLiveData<List<GeofenceWrapper>>()
    val fences: LiveData<List<GeofenceWrapper>>
        get() = _fences

    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val _location = MutableLiveData<Location>()
    val location: LiveData<Location>
        get() = _location

    /**
     * With numUpdates 1 and a 30 s expiration, each initGeofence call yields at most one fix, and
     * none if no fix arrives before expiry.
     */
    private val locationRequest = with(LocationRequest()) {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = UPDATE_INTERVAL_MS
        fastestInterval = FASTEST_INTERVAL_MS
        numUpdates = NUM_UPDATES
        setExpirationDuration(EXPIRATION_DURATION_MS)
        this
    }
    private val locationCallback = object : LocationCallback() {

        // Runs on the main looper given at registration, which is why _location.value can be
        // assigned directly instead of posted.
        override fun onLocationResult(result: LocationResult) {
            _location.value = result.lastLocation
            result.lastLocation?.let(::requestGeofence)
        }
    }

    @SuppressLint("MissingPermission")
    fun initGeofence() {
        if (context.isLocationGranted()) {
            client.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        } else {
            _location.value = null
        }
    }

    private fun requestGeofence(location: Location) {
        // The network call runs on the IO scheduler and results come back on the main thread; at
        // most DEFAULT_LIMIT (40) fences are requested.
        val geofenceResponse = geofenceService.retrieveGeofences(location, DEFAULT_LIMIT).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        geofenceResponse.subscribe({
            handleResponse(it)
        }, {
            handleError(it)
        })
    }

    @VisibleForTesting
    fun handleResponse(data: GeofenceResponse) {
        // postValue works from any thread, so tests can call this directly without a main looper.
        _fences.postValue(data.geofenceData.fences)
    }

    private fun handleError(error: Throwable) {
        // Failures are only logged at debug level, and fences keeps its previous value.
        Timber.d(error)
    }
}
