/*
 * Keeps the device id in private shared preferences, with an in-memory copy. Storage is read only
 * while that copy is null, so usually just the first get after construction touches it.
 */
package com.evrevex.android.analytics.enricher.uuid

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class UuidDaoPreferences(private val context: Context) : UuidDao {

    companion object {
        private const val PREFERENCES_FILE = "tvptAnalytics"
        private const val UUID_PREFERENCE = "uuid"
    }

    private var uuid: String? = null

    @SuppressLint("ApplySharedPref")
    override fun save(uuid: String) {
        this.uuid = uuid
        // commit writes synchronously, so the id is on disk before save returns.
        preferences.edit().putString(UUID_PREFERENCE, uuid).commit()
    }

    override fun get(): String? {
        if (uuid == null) {
            loadUuidFromStorage()
        }

        return uuid
    }

    private fun loadUuidFromStorage() {
        uuid = preferences.getString(UUID_PREFERENCE, null)
    }

    /**
     * Fetched anew on each access rather than cached.
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)


}
