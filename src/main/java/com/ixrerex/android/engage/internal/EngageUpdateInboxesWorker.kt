/*
 * Runs a background job that refreshes the inbox configuration through the engage client once the
 * device is online. schedule builds a one-time request tagged "EngageUpdateInboxesJob" that needs
 * a connected network and backs off exponentially, then enqueues it; any scheduling exception is
 * only logged. When WorkManager runs the job, doWork first obtains the current authentication and
 * only then calls update. An IOException from either step asks WorkManager to retry, and any other
 * exception ends the work as failed.
 */
package com.ixrerex.android.engage.internal

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngageClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class EngageUpdateInboxesWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        internal fun schedule(workManager: WorkManager) {
            try {
                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                val workRequest = OneTimeWorkRequest
                        .Builder(EngageUpdateInboxesWorker::class.java)
                        .addTag("EngageUpdateInboxesJob")
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints).build()

                workManager.enqueue(workRequest)
            } catch (e: Exception) {
                Timber.e(e, "Error Scheduling update inboxes task")
            }
        }
    }

    /**
     * Both clients are read from Engage.get() when WorkManager constructs the worker, before
     * doWork runs.
     */
    private var engageClient: EngageClient = Engage.get().client()
    private var identityAuthClient: IdentityAuthClient = Engage.get().identityAuthClient()


    override fun doWork(): Result {
        try {
            // The returned authentication is not used; the call only gates the update, so a
            // missing token stops the job before any inbox request.
            identityAuthClient.retrieveCurrentAuthentication()
        } catch (e: Exception) {
            Timber.w("No Auth token, skipping update")
            return processError(e)
        }

        // An exception here goes through the same retry-or-fail rule as the authentication step.
        return try {
            engageClient.update()
            Timber.d("Updated inboxes config background job")
            Result.success()
        } catch (e: Exception) {
            Timber.w("Error updating inboxes")
            processError(e)
        }
    }

    // Network failures are retried, anything else fails the work
    private fun processError(e: Exception): Result = when (e) {
        is IOException -> Result.retry()
        else -> Result.failure()
    }
}
