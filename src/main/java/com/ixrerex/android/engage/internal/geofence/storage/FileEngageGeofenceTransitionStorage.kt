/*
 * Tracks which geofences have been entered by storing their ids in a persisted map where each id
 * maps to itself. addTransition marks an id, removeTransition clears it and hasEnterTransition
 * checks it; each of them reads the map from Storage again on every call.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.ixrerex.android.lightcache.Storage

class FileEngageGeofenceTransitionStorage(
    private val storage: Storage,
) {

    fun hasEnterTransition(geofenceId: String?): Boolean {
        // A null id never counts as entered.
        geofenceId ?: return false
        return getTransitionsMap().containsKey(geofenceId)
    }

    @Synchronized
    fun addTransition(geofenceId: String?) {
        if (geofenceId == null) {
            return
        }
        val map = getTransitionsMap()
        // Adding an id again only overwrites it with the same value, so duplicates cause no harm.
        map[geofenceId] = geofenceId
        storeTransitions(map)
    }


    @Synchronized
    fun removeTransition(geofenceId: String?) {
        if (geofenceId == null) {
            return
        }
        val map = getTransitionsMap()
        if (map.containsKey(geofenceId)) {
            map.remove(geofenceId)
        }
        // The map is written back even when the id was not present.
        storeTransitions(map)
    }

    /*
     * private methods
     */
    @Synchronized
    private fun storeTransitions(geofences: HashMap<String, String>?) {
        if (geofences == null) {
            return
        }
        storage.put(KEY_ENGAGE_GEOFENCE_TRANSITIONS, Storage.Entry.create(geofences))
    }


    @Synchronized
    private fun clear() {
        storage.remove(KEY_ENGAGE_GEOFENCE_TRANSITIONS)
    }

    @Synchronized
    private fun getTransitionsMap(): HashMap<String, String> {
        return (storage.get(
            KEY_ENGAGE_GEOFENCE_TRANSITIONS,
            TransitionsMapTypeToken()
        )?.data) ?: hashMapOf()
    }


    companion object {
        private const val KEY_ENGAGE_GEOFENCE_TRANSITIONS = "engageGeofenceTransitions"
    }
}
