/*
 * Obtains the device's FCM token from Firebase Instance ID and keeps it in an FCMTokenRepository,
 * returning the stored token when one exists and fetching a new one otherwise. register and
 * forceTokenUpdate block on the Firebase task, so they belong on a worker thread, and unregister
 * deletes the Firebase instance ID before the local copy, so a failed deletion leaves the stored
 * token in place.
 */
package com.ixrerex.android.engage.internal.fcm

import androidx.annotation.WorkerThread

import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId

import java.io.IOException

internal class DefaultPushRegistrationClient(
    private val fcmTokenRepository: FCMTokenRepository
) : PushRegistrationClient {
    @WorkerThread
    override fun register(): PushRegisterResult {
        val registrationId = fcmTokenRepository.getRegistrationId()
        return if (registrationId != null) {
            // already registered, skip
            PushRegisterResult.success(registrationId)
        } else {
            PushRegisterResult.success(forceTokenUpdate())
        }
    }

    override fun forceTokenUpdate(): String {
        var token = ""
        val task = FirebaseInstanceId.getInstance().instanceId
        // Tasks.await blocks until the task finishes and throws if it fails or is called on the
        // main thread, so on failure nothing is saved.
        Tasks.await(task)
        task.result?.token?.let {
            token = it
        }

        // Saving the token.
        fcmTokenRepository.saveRegistrationId(token)

        return token
    }

    @Throws(IOException::class)
    override fun unregister() {
        FirebaseInstanceId.getInstance().deleteInstanceId()
        fcmTokenRepository.deleteRegistrationId()
    }

    override val cachedRegistrationId: String?
        get() = fcmTokenRepository.getRegistrationId()

    class Builder {
        private lateinit var fcmTokenRepository: FCMTokenRepository

        fun fcmTokenRepository(fcmTokenRepository: FCMTokenRepository) = apply {
            this.fcmTokenRepository = fcmTokenRepository
        }

        fun build(): PushRegistrationClient = DefaultPushRegistrationClient(fcmTokenRepository)
    }
}
