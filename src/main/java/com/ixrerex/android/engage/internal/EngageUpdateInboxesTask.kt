/*
 * Runs a background job that refreshes the Engage inbox configuration, but only once the current
 * authentication can be retrieved. onCreate takes both clients from the Engage singleton before
 * onRunJob uses them. In onRunJob, an IOException at either stage asks the dispatcher to retry,
 * and any other exception ends the job for good. The companion's schedule method enqueues the job
 * to run on any network, with a lifetime that outlasts a reboot.
 */
package com.ixrerex.android.engage.internal

import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.SimpleJobService
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import java.io.IOException
import timber.log.Timber

class EngageUpdateInboxesTask : SimpleJobService() {
    private lateinit var engageClient: EngageClient
    private lateinit var identityAuthClient: IdentityAuthClient

    /**
     * The lateinit fields are set here, so onRunJob depends on onCreate having run first.
     */
    override fun onCreate() {
        super.onCreate()
        engageClient = Engage.get().client()
        identityAuthClient = Engage.get().identityAuthClient()
    }

    override fun onRunJob(job: JobParameters): Int {
        return try {
            // The result is ignored. The call only acts as a gate: if it throws, the outer catch
            // skips the update entirely.
            identityAuthClient.retrieveCurrentAuthentication()
            try {
                engageClient.update()
                Timber.i("Updated inboxes config background job")
                JobService.RESULT_SUCCESS
            } catch (e: Exception) {
                Timber.w("Error updating inboxes")
                // Only an IOException, taken as a passing network failure, is retried. For
                // example, a parsing error from update returns RESULT_FAIL_NORETRY.
                return if (e is IOException) JobService.RESULT_FAIL_RETRY else JobService.RESULT_FAIL_NORETRY
            }
        } catch (e: Exception) {
            Timber.w("No Auth token, skipping update")
            return if (e is IOException) JobService.RESULT_FAIL_RETRY else JobService.RESULT_FAIL_NORETRY
        }
    }

    companion object {
        /**
         * No trigger or recurrence is set. A failure to schedule is logged and swallowed, so
         * callers never see it.
         */
        internal fun schedule(dispatcher: FirebaseJobDispatcher) {
            try {
                dispatcher.schedule(dispatcher.newJobBuilder()
                        .setService(EngageUpdateInboxesTask::class.java)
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
