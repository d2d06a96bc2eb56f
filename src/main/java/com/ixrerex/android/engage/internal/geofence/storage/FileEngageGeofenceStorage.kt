/*
 * Keeps geofences and location logs in a key-value Storage under two separate keys. Each method
 * loads the whole collection from storage, changes it in memory and writes all of it back, so
 * nothing is kept in memory between calls. The methods that add or remove geofences, and
 * addLocationLogs, are synchronized on this instance, so two of these read-modify-write cycles
 * cannot overlap on the same object. Geofences are keyed by geofenceId, so storing a geofence
 * whose id already exists replaces the old one.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.internal.geofence.LocationLog
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.utils.isRelevant
import com.ixrerex.android.engage.utils.nullOrEmpty
import com.ixrerex.android.lightcache.Storage
import timber.log.Timber

class FileEngageGeofenceStorage(
    private val storage: Storage,
    private val engageConfig: EngageConfig
) {

    @Synchronized
    fun addGeofences(geofences: List<EngageGeofence>?) {
        if (geofences.nullOrEmpty()) {
            return
        }
        val geofenceHashMap = this.geofencesMap

        // Drops geofences with no id or that fail isRelevant. For example, ids a, null, a leave
        // one entry for a, and the later one wins.
        geofences!!
            .filter { it.geofenceId != null }
            .filter { it.isRelevant() }
            .forEach { geofence ->
                geofenceHashMap[geofence.geofenceId!!] = geofence
            }
        // Writes back the merged map, which still holds the entries stored earlier.
        storeGeofences(geofenceHashMap)
        geofenceHashMap.entries.forEach {
            Timber.e("Stored Geofence: $it")
        }
    }


    @Synchronized
    fun removeGeofences(geofenceIds: List<String>?) {
        val geofences = this.geofencesMap
        // Nothing is written if the store is empty or no ids are given; ids that are not stored
        // are ignored.
        if (geofences.isEmpty() || geofenceIds.nullOrEmpty()) {
            return
        }
        for (geofenceId in geofenceIds!!) {
            if (geofences.containsKey(geofenceId)) {
                geofences.remove(geofenceId)
            }
        }
        storeGeofences(geofences)
    }


    fun getAllGeofences(): List<EngageGeofence> {
        val geofences = this.geofencesMap
        if (geofences.isEmpty()) {
            return emptyList()
        }
        // Copies the map values into a list; their order follows the HashMap and is not defined.
        val geofenceCollection: Collection<EngageGeofence> = ArrayList(geofences.size)
        geofences.forEach { (_, value) -> (geofenceCollection as ArrayList).add(value) }
        return geofenceCollection.toList()
    }

    fun getGeofencesLogs(): List<LocationLog> {
        val geofenceLogs = this.locationLogs
        if (geofenceLogs.isEmpty()) {
            return emptyList()
        }
        return geofenceLogs
    }

    @Synchronized
    fun addLocationLogs(locationLog: LocationLog) {
        // If location logs are disabled in the config, the entry is dropped without notice.
        // Otherwise it is added to the stored list and the whole list is rewritten, so the list
        // grows with every call until removeGeofenceLogs removes the key.
        if (engageConfig.locationLogsEnabled()) {
            val geofenceLogs = this.locationLogs
            geofenceLogs.add(locationLog)

            storeLocationLogs(geofenceLogs)
        }
    }

    fun removeGeofenceLogs() {
        storage.remove(KEY_ENGAGE_GEOFENCES_LOGS)
    }

    /*
     * private methods
     */
    @Synchronized
    private fun storeGeofences(geofences: HashMap<String, EngageGeofence>?) {
        if (geofences == null) {
            return
        }
        storage.put(KEY_ENGAGE_GEOFENCES, Storage.Entry.create(geofences))
    }

    @Synchronized
    private fun clear() {
        storage.remove(KEY_ENGAGE_GEOFENCES)
    }

    private val geofencesMap: HashMap<String, EngageGeofence>
        /**
         * Falls back to an empty map when storage has no entry for the key; the TypeToken gives
         * the generic type needed to read the map back.
         */
        @Synchronized get() {
            return (storage.get(
                KEY_ENGAGE_GEOFENCES,
                GeofencesMapTypeToken()
            )?.data) ?: hashMapOf()
        }


    private val locationLogs: ArrayList<LocationLog>
        /**
         * Falls back to an empty list when no logs are stored, which makes getGeofencesLogs return
         * an empty list.
         */
        @Synchronized get() {
            return (storage.get(
                KEY_ENGAGE_GEOFENCES_LOGS,
                LocationLogsTypeToken()
            )?.data) ?: arrayListOf()
        }

    @Synchronized
    private fun storeLocationLogs(locationLog: ArrayList<LocationLog>) {
        storage.put(KEY_ENGAGE_GEOFENCES_LOGS, Storage.Entry.create(locationLog))
    }

    companion object {
        private const val KEY_ENGAGE_GEOFENCES = "engageGeofences"
        private const val KEY_ENGAGE_GEOFENCES_LOGS = "engageLocationLogs"
    }

}
