/*
 * Registers and removes message-pack geofences in file-backed storage, but only while Play
 * Services, location permission and location services are all available; otherwise both calls do
 * nothing and nothing is kept for later. Instances come only from the nested Builder, which needs
 * all three dependencies set before build.
 */
package com.ixrerex.android.engage.internal.geofence

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceStorage
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.GeofenceUtils
import com.ixrerex.android.engage.utils.getEngageGeofences
import com.ixrerex.android.engage.utils.hasRelevantGeofences
import com.ixrerex.android.engage.utils.nullOrEmpty
import timber.log.Timber

class EngageGeofenceManager private constructor(
    private val context: Context,
    private val engageGeofenceStorage: FileEngageGeofenceStorage,
    private val googleApiAvailability: GoogleApiAvailability
) {

    fun addMessagePackGeofences(messagePacks: List<MessagePack>?) {
        // A null or empty list also returns at once.
        if (!isConnected() || messagePacks.nullOrEmpty()) return
            for (messagePack in messagePacks!!) {
                // Packs without relevant geofences are skipped, and the others' geofences are
                // added one pack at a time.
                if (!messagePack.hasRelevantGeofences()) continue

                engageGeofenceStorage.addGeofences(messagePack.getEngageGeofences())
                Timber.e("Added Geofences from MessagePack: $messagePack")
            }
    }

    fun removeMessagePackGeofences(messagePack: MessagePack?) {
        if (!isConnected() || messagePack == null) return
        // The keys of geofencesMap serve as the geofence identifiers to remove, so a pack without
        // a map removes nothing.
        val geofenceContainers = messagePack.geofencesMap ?: return
        engageGeofenceStorage.removeGeofences(geofenceContainers.keys.toList())
    }

    /**
     * The checks run in order and stop at the first false one.
     */
    private fun isConnected(): Boolean = GeofenceUtils.isGooglePlayServicesAvailable(
        context,
        googleApiAvailability
    )
            && GeofenceUtils.isLocationPermissionGranted(context)
            && GeofenceUtils.isLocationServiceAvailable(context)

    class Builder {

        private lateinit var context: Context
        private lateinit var engageGeofenceStorage: FileEngageGeofenceStorage
        private lateinit var googleApiAvailability: GoogleApiAvailability

        fun context(context: Context) = apply {
            this.context = context
        }

        fun geofenceStorage(engageGeofenceStorage: FileEngageGeofenceStorage) = apply {
            this.engageGeofenceStorage = engageGeofenceStorage
        }

        fun googleApiAvailability(googleApiAvailability: GoogleApiAvailability) = apply {
            this.googleApiAvailability = googleApiAvailability
        }

        // The fields are lateinit, so build throws UninitializedPropertyAccessException if any
        // setter was not called.
        fun build() = EngageGeofenceManager(
            context,
            engageGeofenceStorage,
            googleApiAvailability
        )
    }
}
