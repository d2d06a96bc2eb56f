/*
 * Gson TypeToken that keeps the ArrayList<LocationLog> type for reading stored location logs.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.internal.geofence.LocationLog

class LocationLogsTypeToken : TypeToken<ArrayList<LocationLog>>()
