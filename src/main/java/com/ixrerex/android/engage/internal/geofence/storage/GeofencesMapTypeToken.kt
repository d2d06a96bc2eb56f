/*
 * Gson TypeToken that keeps the HashMap<String, EngageGeofence> type for reading stored geofences.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence

class GeofencesMapTypeToken : TypeToken<HashMap<String, EngageGeofence>>()
