/*
 * Gson TypeToken that keeps the HashMap<String, String> type for reading stored transitions.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.google.gson.reflect.TypeToken

class TransitionsMapTypeToken : TypeToken<HashMap<String, String>>()
