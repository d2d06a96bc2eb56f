/*
 * Removes the FCM inbox from engage and then drops the local push registration, wrapping any
 * failure in PushException.
 */
package com.ixrerex.android.engage

import androidx.annotation.WorkerThread

import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.ChannelType

import timber.log.Timber

class PushUnregisterCall(
    private val engageService: EngageNetwork,
    private val pushClient: PushRegistrationClient
) {

    @WorkerThread
    @Throws(PushException::class)
    fun execute() {
        try {

            Timber.d("Deleting the current fcm inbox")
            val registrationId = pushClient.cachedRegistrationId
            // Without a cached id the server can't be told which inbox to delete, so only the
            // local registration is dropped.
            if (registrationId == null) {
                Timber.d("No cached id, cant remove the inbox")
                pushClient.unregister()
                return
            }

            Timber.d("Got cached id, unregistering inbox from engage")
            // The server call comes first; if it throws, the local unregister is skipped and the
            // failure is rethrown as PushException.
            engageService.unregisterInbox(registrationId, ChannelType.FCM)
            pushClient.unregister()

            Timber.d("Inbox deleted from engage")

        } catch (e: Exception) {
            Timber.d("Inbox deleted from engage")
            throw PushException("Unable to delete inbox from engage", e)
        }
    }
}
