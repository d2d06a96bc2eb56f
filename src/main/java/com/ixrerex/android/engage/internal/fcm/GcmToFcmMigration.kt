/*
 * Removes a leftover GCM registration: when the preferences file holds a GCM key, it asks the
 * Engage client to invalidate that GCM inbox on the server and then deletes the key locally. The
 * companion lets callers check whether this is needed without an instance, and it shares its
 * preferences file with FCMTokenRepository under a different key.
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context

import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageClient
import com.ixrerex.android.engage.error.PushException
import com.ixrerex.identity.auth.client.IdentityAuthClient

import java.io.IOException

import timber.log.Timber

internal class GcmToFcmMigration(
    private val context: Context,
    private val identityAuthClient: IdentityAuthClient
) {

    fun invalidateGcmInbox() {
        // Any exception, from the authentication check or the server calls, is logged and
        // swallowed, so the key stays for a later attempt unless it was already deleted.
        try {
            identityAuthClient.retrieveCurrentAuthentication()
            val gcmKey = getGcmKey(context)
            if (gcmKey != null) {
                invalidateGcm(gcmKey)
            }
        } catch (e: Exception) {
            Timber.e(e, "user is not logged in, ignore GCM update")
        }
    }

    private fun deleteGcmKey() {
        getPreferences(context).edit().remove(PROPERTY_REG_ID).apply()
    }

    @Throws(PushException::class, IOException::class)
    private fun invalidateGcm(gcmKey: String) {
        val engageClient = Engage.get()
        val client: EngageClient = engageClient.client()
        client.registerPush().invalidateGcmInbox(gcmKey)
        deleteGcmKey()
        client.registerPush().execute()
    }

    companion object {
        const val INVALID_ADDRESS_PREFIX = "INVALID_"
        private const val PREFS_FILE = "inbox_gcm_prefs"
        private const val PROPERTY_REG_ID = "gcm_registration_id"

        fun isMigrationRequired(context: Context): Boolean {
            return getGcmKey(context) != null
        }

        fun getGcmKey(context: Context): String? {
            return getPreferences(context).getString(PROPERTY_REG_ID, null)
        }

        private fun getPreferences(context: Context) =
            context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
    }
}
