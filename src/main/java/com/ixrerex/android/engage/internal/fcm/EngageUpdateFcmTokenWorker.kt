package com.ixrerex.android.engage.internal.fcm

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.Worker

import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.model.ChannelType

import java.util.concurrent.TimeUnit

import timber.log.Timber

internal class EngageUpdateFcmTokenWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    /**
     * Both are taken from the Engage singleton when the worker is built, so Engage must be
     * initialised before WorkManager runs it.
     */
    private var engageService: EngageNetwork = Engage.get().internalClient()
    private var pushRegistrationClient: PushRegistrationClient = Engage.get().pushRegistrationClient()

    override fun doWork(): Result {
        // Read before the try, so that a refresh cut short can put it back for the retry.
        val cachedRegistrationId = pushRegistrationClient.cachedRegistrationId
        try {
            Timber.d("Refreshing FCM token")
            if (cachedRegistrationId == null) {
                Timber.d("No FCM token to refresh")
                return Result.success()
            }
            // Only the inbox whose address equals the cached token is refreshed. Its additional
            // info is carried over to the new registration.
            val fcmInbox = engageService.channels(ChannelType.FCM)
                .asSequence()
                .filter { it.address() == cachedRegistrationId }
                .firstOrNull()
            if (fcmInbox == null) {
                Timber.d("No FCM inbox. to refresh")
                return Result.success()
            }
            // The order matters. The local token is deleted first, so register() finds no cached
            // token and fetches a fresh one. The old server inbox is dropped only once the new one
            // holds its additional info.
            pushRegistrationClient.unregister()
            val registration = pushRegistrationClient.register()
            return if (registration.isSuccess) {
                engageService.registerInbox(
                    checkNotNull(registration.fcmRegistrationId()),
                    ChannelType.FCM, fcmInbox.additionalInfo()
                )
                engageService.unregisterInbox(cachedRegistrationId, ChannelType.FCM)
                Timber.d("Refreshed FCM token")
                Result.success()
            } else {
                Timber.w("Unable to refresh FCM token")
                keepForRetry(cachedRegistrationId)
                Result.retry()
            }
        } catch (e: Exception) {
            // Any Exception asks WorkManager to retry, using the backoff set in schedule(), with
            // the old token cached again so that the retry still finds the old inbox.
            Timber.w(e, "Unable to refresh FCM token")
            cachedRegistrationId?.let { keepForRetry(it) }
            return Result.retry()
        }
    }

    private fun keepForRetry(cachedRegistrationId: String) {
        FCMTokenRepository.Builder().context(context).build().saveRegistrationId(cachedRegistrationId)
    }

    companion object {
        internal fun schedule(workManager: WorkManager) {
            // Scheduling errors are logged here and no Exception reaches the caller.
            try {
                val constraints =
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val fcmWork: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                    EngageUpdateFcmTokenWorker::class.java
                )
                    .addTag("EngageUpdateInboxesJob")
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        INITIAL_BACKOFF_IN_MILLIS, TimeUnit.MILLISECONDS
                    )
                    .setConstraints(constraints)
                    .build()
                workManager.enqueue(fcmWork)
            } catch (e: Exception) {
                Timber.e(e, "Error Scheduling update inboxes task")
            }
        }

        /**
         * With exponential backoff, retries wait about 30 s, then 60 s, then 120 s, and so on.
         */
        private const val INITIAL_BACKOFF_IN_MILLIS = 30_000L
    }
}
