/*
 * Replaces the device's FCM registration and moves its server inbox to the new id, keeping that
 * inbox's additional info. A run reads the cached registration id and finds the FCM channel whose
 * address matches it. It then registers locally again, creates an inbox for the new id and only
 * then removes the old one. Every failure path saves the old id back through FCMTokenRepository
 * and returns RESULT_FAIL_RETRY, so the retry repeats the same lookup. The companion schedules the
 * job within an hour on any network.
 */
package com.ixrerex.android.engage.internal.fcm

import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.SimpleJobService
import com.firebase.jobdispatcher.Trigger
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.EngageNetwork
import com.ixrerex.android.engage.internal.ext.EngageFunctions
import com.ixrerex.android.engage.model.ChannelType
import timber.log.Timber

class EngageUpdateFcmTokenTask : SimpleJobService() {
    private lateinit var engageService: EngageNetwork
    private lateinit var pushRegistrationClient: PushRegistrationClient

    /**
     * Both dependencies come from the Engage singleton, and onRunJob relies on them being set
     * here.
     */
    override fun onCreate() {
        super.onCreate()
        engageService = Engage.get().internalClient()
        pushRegistrationClient = Engage.get().pushRegistrationClient()
    }

    override fun onRunJob(job: JobParameters): Int {
        // Read before the try, so that a refresh cut short can put it back for the retry.
        val cachedRegistrationId = pushRegistrationClient.cachedRegistrationId
        return try {
            Timber.i("Refreshing FCM token")
            if (cachedRegistrationId != null) {
                // This fetches every FCM channel from the server and keeps the first whose address
                // equals the cached id. With no match, there is nothing to move.
                val channel = engageService.channels(ChannelType.FCM)
                        .filter({ it.address() == cachedRegistrationId })
                        .firstOrNull()
                if (channel != null) {
                    // The local registration is dropped and renewed first. The server inbox of the
                    // cached id is removed only once the new one holds its additional info.
                    pushRegistrationClient.unregister()
                    val registrationResult = pushRegistrationClient.register()
                    if (registrationResult.isSuccess()) {
                        // If a successful result has no id, checkNotNull throws
                        // IllegalStateException. The catch below then retries with the old id
                        // kept.
                        engageService.registerInbox(checkNotNull(registrationResult.fcmRegistrationId()), ChannelType.FCM, channel.additionalInfo())
                        // If this call throws, the new inbox has already been registered, but the
                        // catch still caches the old id and asks for a retry.
                        engageService.unregisterInbox(cachedRegistrationId, ChannelType.FCM)
                        Timber.i("Refreshed FCM token")
                        JobService.RESULT_SUCCESS
                    } else {
                        Timber.w("Unable to refresh FCM token")
                        // Here the old inbox is still on the server, so keeping the old id lets
                        // the retry find the same channel.
                        keepForRetry(cachedRegistrationId)
                        JobService.RESULT_FAIL_RETRY
                    }
                } else {
                    // With no matching inbox, the job succeeds without touching the local
                    // registration.
                    Timber.i("No FCM inbox. to refresh")
                    JobService.RESULT_SUCCESS
                }

            } else {
                Timber.i("No FCM token to refresh")
                JobService.RESULT_SUCCESS
            }
        } catch (e: Exception) {
            // Every exception here, including network errors, is retried, with the old id cached
            // again so that the retry still finds the old inbox.
            Timber.w(e, "Unable to refresh FCM token")
            cachedRegistrationId?.let { keepForRetry(it) }
            JobService.RESULT_FAIL_RETRY
        }
    }

    /**
     * Stores the id through a repository built on this service's context.
     */
    private fun keepForRetry(cachedRegistrationId: String) {
        FCMTokenRepository.Builder().context(this).build().saveRegistrationId(cachedRegistrationId)
    }

    companion object {
        /**
         * The execution window runs from 0 to hoursToSeconds(1), so the job may start at once or
         * up to an hour later. A scheduling failure is only logged.
         */
        internal fun schedule(dispatcher: FirebaseJobDispatcher) {
            try {
                dispatcher.schedule(dispatcher.newJobBuilder()
                        .setService(EngageUpdateFcmTokenTask::class.java)
                        .setTrigger(Trigger.executionWindow(0, EngageFunctions.hoursToSeconds(1)))
                        .setTag("EngageUpdateInboxesJob")
                        .setLifetime(Lifetime.FOREVER)
                        .setConstraints(Constraint.ON_ANY_NETWORK)
                        .build());
            } catch (e: Exception) {
                Timber.e(e, "Error Scheduling update inboxes task")
            }
        }
    }

}
