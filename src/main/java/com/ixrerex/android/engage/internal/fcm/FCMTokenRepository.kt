/*
 * Caches the FCM registration ID in memory and in a private SharedPreferences file, tied to the
 * app version it was saved under. Saving writes the ID, the version and a cleared deleted flag;
 * deleting removes the ID and sets the flag; reading reloads from preferences unless the flag is
 * set, and drops an ID saved under another app version.
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context
import android.content.SharedPreferences

import com.ixrerex.android.engage.internal.ext.EngageFunctions

import timber.log.Timber

internal class FCMTokenRepository(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) {
    class Builder {
        private lateinit var context: Context

        fun context(context: Context) = apply {
            this.context = context
        }

        fun build(): FCMTokenRepository {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            return FCMTokenRepository(context, sharedPreferences)
        }
    }

    /**
     * In-memory copy, returned as is while the deleted flag is set; otherwise every read
     * overwrites it from preferences, so a save made by another instance on the same file shows up
     * here.
     */
    private var registrationId: String? = null

    fun saveRegistrationId(regId: String) {
        registrationId = regId
        storeRegistrationId(regId)
    }

    fun deleteRegistrationId() {
        registrationId = null
        deleteCachedID()
    }

    fun getRegistrationId(): String? {
        if (!sharedPreferences.getBoolean(PROPERTY_IS_DELETED, false)) {
            registrationId = cachedRegistrationId
        }
        return registrationId
    }

    private fun deleteCachedID() {
        val editor = sharedPreferences.edit()
        editor.remove(PROPERTY_REG_ID)
        editor.putBoolean(PROPERTY_IS_DELETED, true)
        editor.apply()
    }

    private val cachedRegistrationId: String?
        get() {
            val registrationId = sharedPreferences.getString(PROPERTY_REG_ID, "")
            // A missing or empty stored value counts as no registration.
            if (registrationId == null || registrationId.isEmpty()) {
                Timber.i("Registration not found.")
                return null
            }
            // Check if app was updated; if so, clear the cached registration ID.
            val registeredVersion = sharedPreferences.getInt(PROPERTY_APP_VERSION, Int.MIN_VALUE)
            val currentVersion = EngageFunctions.getSystemAppVersion(context)
            // For example, an ID saved under version 12 and read on version 13 is removed and the
            // deleted flag set, so this read and later ones return null.
            if (registeredVersion != currentVersion) {
                Timber.i("App version changed.")
                deleteCachedID()
                return null
            }
            return registrationId
        }

    private fun storeRegistrationId(regId: String) {
        val appVersion = EngageFunctions.getSystemAppVersion(context)
        Timber.i("Saving regId on app version $appVersion")
        val editor = sharedPreferences.edit()
        editor.putString(PROPERTY_REG_ID, regId)
        editor.putInt(PROPERTY_APP_VERSION, appVersion)
        editor.putBoolean(PROPERTY_IS_DELETED, false)
        editor.apply()
    }

    companion object {
        private const val PREFS_FILE = "inbox_gcm_prefs"
        private const val PROPERTY_REG_ID = "fcm_registration_id"
        private const val PROPERTY_APP_VERSION = "fcm_registration_app_version"
        private const val PROPERTY_IS_DELETED = "is_deleted"
    }
}
