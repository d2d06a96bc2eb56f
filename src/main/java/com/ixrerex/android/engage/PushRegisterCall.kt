/*
 * Registers the device for FCM push and then creates an engage inbox channel for the returned
 * token, off the main thread. When any step of execute fails, the push client is unregistered and
 * the failure surfaces as PushException.
 */
package com.ixrerex.android.engage

import androidx.annotation.WorkerThread

import com.ixrerex.android.engage.error.PushException
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.fcm.PushRegistrationClient
import com.ixrerex.android.engage.model.Channel
import com.ixrerex.android.engage.model.ChannelType

import java.io.IOException

import timber.log.Timber

class PushRegisterCall(
    private val engageService: EngageNetwork,
    private val pushClient: PushRegistrationClient,
    private val
    additionalInfo: String?
) {

    @WorkerThread
    @Throws(PushException::class, IOException::class)
    fun execute(): Channel? {
        return try {

            val result = pushClient.register()
            // This throw is also caught by the catch below, so the caller gets a PushException
            // that wraps this one, and unregister runs a second time.
            if (result == null || !result.isSuccess) {
                pushClient.unregister()
                throw PushException("Play services not available")
            } else {
                // When no registration id comes back, registerInbox is skipped and null is
                // returned, though the success line is still logged.
                val channel = result.fcmRegistrationId()?.let {
                    engageService.registerInbox(
                        it,
                        ChannelType.FCM,
                        additionalInfo
                    )
                }
                Timber.i("Registered with engage for FCM")
                channel
            }
        } catch (ex: Exception) {
            Timber.e(ex, "Exception registering for FCM")
            pushClient.unregister()
            throw PushException("Play services not available", ex)
        }
    }

    @WorkerThread
    @Throws(PushException::class)
    fun invalidateGcmInbox(gcmKey: String): Channel {
        return try {
            // Passes additionalInfo along; any failure becomes a PushException with the original
            // as its cause.
            engageService.invalidateGcmInbox(gcmKey, additionalInfo)
        } catch (e: Exception) {
            Timber.e(e, "Unable to invalidate GCM inbox")
            throw PushException("Bad request for GCM inbox update", e)
        }
    }
}
