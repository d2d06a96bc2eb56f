package com.ixrerex.android.engage.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.internal.message_pack.model.GeofenceContainer

import org.joda.time.DateTime

object GeofenceUtils {

    /**
     * Checks if any location service is available on this device.
     */
    @JvmStatic
    fun isLocationServiceAvailable(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Unlike isLocationServiceEnabled, this also counts the passive provider.
        return (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER))
    }

    /**
     * Checks if any location service of type GPS or NETWORK is enabled.
     */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
    }

    /**
     * Checks that Google Play services is available
     */
    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context, googleApiAvailability: GoogleApiAvailability): Boolean {
        return googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * Returns true if the ACCESS_FINE_LOCATION permission is granted
     *
     * @param context Context to check permission
     * @return true if ACCESS_FINE_LOCATION permission is granted
     */
    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean {
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Checks that GoogleApiClient is connected.
     */
    @JvmStatic
    fun isGoogleApiClientAvailable(googleApiClient: GoogleApiClient): Boolean {
        return googleApiClient.isConnected
    }

    /**
     * Checks that the Google Play services are available, the location permission is granted
     * and location services are available, and returns true in that case.
     */
    @JvmStatic
    fun isConnected(context: Context, googleApiAvailability: GoogleApiAvailability): Boolean {
        // Checks short-circuit left to right, so later checks run only if earlier ones pass.
        return isGooglePlayServicesAvailable(context, googleApiAvailability) &&
                isLocationPermissionGranted(context) &&
                isLocationServiceAvailable(context)
    }

    /**
     * Checks that location services and the Google Play services are available, the GoogleApiClient
     * is connected and the location permission is granted, and returns true in that case.
     */
    @JvmStatic
    fun isConnected(context: Context, googleApiClient: GoogleApiClient, googleApiAvailability: GoogleApiAvailability): Boolean {
        return isLocationServiceAvailable(context) &&
                isGooglePlayServicesAvailable(context, googleApiAvailability) &&
                isGoogleApiClientAvailable(googleApiClient) &&
                isLocationPermissionGranted(context)
    }

    /**
     * Converts valid and relevant [GeofenceContainer]s from the api to [Geofence]s.
     */
    @JvmStatic
    fun toGeofences(geofenceContainers: List<GeofenceContainer>): List<Geofence> {
        // Relevance is tested here, so validTo is after now and the expiration below is positive
        // apart from time passing between the two calls.
        return geofenceContainers.filter { it.isValid() && it.isRelevant() }.map {
            val validTo = DateTime(it.getValidTo())

            // Each id must be unique within a registration, as it is the request id.
            Geofence.Builder()
                .setRequestId(it.getId()!!)
                .setTransitionTypes(getTransitionType(it.getTransitions()!!))
                .setCircularRegion(it.getLatitude()!!, it.getLongitude()!!, it.getRadius()!!)
                .setExpirationDuration(validTo.millis - DateTime.now().millis)
                .setLoiteringDelay(5000)
                .build()
        }.toList()
    }

    /**
     * Converts valid and relevant [GeofenceContainer]s from the api to [EngageGeofence]s.
     */
    @JvmStatic
    fun toEngageGeofences(geofenceContainers: List<GeofenceContainer>): List<EngageGeofence> {
        return geofenceContainers.filter { it.isValid() && it.isRelevant() }.map {
            EngageGeofence(
                it.getId(),
                it.getTransitions(),
                it.getLatitude(),
                it.getLongitude(),
                it.getRadius(),
                it.getValidFrom(),
                it.getValidTo()
            )
        }.toList()
    }

    /**
     * Retrieves the [Geofence] Transition Type from the Api Transition Type.
     */
    @JvmStatic
    fun getTransitionType(transitions: List<String>): Int {
        // Any value other than ENTER or EXIT maps to DWELL.
        return transitions.map {
            when (it) {
                "ENTER" -> Geofence.GEOFENCE_TRANSITION_ENTER
                "EXIT" -> Geofence.GEOFENCE_TRANSITION_EXIT
                else -> Geofence.GEOFENCE_TRANSITION_DWELL
            }
        }.fold(0) { currentValue, newValue ->
            currentValue.or(newValue)
        }
    }
}
