/*
 * Runs as a WorkManager job that pushes the reporting events stored by ReportingManager to the
 * server. schedule enqueues one unique one-time request named ReportingJob. That request waits for
 * an unmetered network and backs off exponentially. When the job runs, doWork reads the stored
 * events, ends with success at once if there are none, and otherwise publishes them and reports
 * success.
 */
package com.ixrerex.android.engage.internal.reporting.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.retrofit.client.error.RetrofitClientException
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class BackgroundReportingWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * This is taken from Engage when WorkManager constructs the worker, so Engage.get() must work
     * at that point.
     */
    private var reportingManager: ReportingManager = Engage.get().reportingManager()


    override fun doWork(): Result {
        return try {
            val storedEvents = reportingManager.getStoredEvents()
            Timber.d("Sending events in background job - %s ", storedEvents)
            // An empty store is a success, so WorkManager does not retry an empty run.
            if (storedEvents.isEmpty()) {
                Timber.d("no events in background job")
                return Result.success()
            }
            // Exceptions from publishing reach the catch below, which picks between retry and
            // failure.
            reportingManager.publishStoredEvents()
            Result.success()
        } catch (e: Exception) {
            // A status code other than -1 means the server answered. That case retries with the
            // configured backoff; any other error ends the work as failed.
            if (e is RetrofitClientException && e.errorResponse.statusCode != -1) {
                Timber.w(e, "Unable to send reporting events!! - rescheduling due to ${e.errorResponse.statusCode} status")
                Result.retry()
            } else {
                Timber.w(e, "Unable to send reporting events!!  - dropping")
                Result.failure()
            }
        }
    }

    companion object {

        internal fun schedule(workManager: WorkManager) {
            try {
                // With UNMETERED, the job stays pending while only a metered connection, such as
                // mobile data, is available.
                val constraints: Constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .build()
                // Under EXPONENTIAL, the 30000 ms base delay doubles on each retry (30 s, 60 s,
                // 120 s, and so on) up to WorkManager's maximum backoff.
                val reportingWork = OneTimeWorkRequest.Builder(BackgroundReportingWorker::class.java).addTag("ReportingJob")
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .build()
                // REPLACE cancels an unfinished job of the same name, so repeated calls leave at
                // most one pending run.
                workManager.enqueueUniqueWork("ReportingJob", ExistingWorkPolicy.REPLACE, reportingWork)
                Timber.d("Scheduled job - %s ", "ReportingJob")
            } catch (e: Exception) {
                // Errors from scheduling are logged and not rethrown to the caller.
                Timber.e(e, "Error Scheduling reporting task")
            }
        }
    }

}
