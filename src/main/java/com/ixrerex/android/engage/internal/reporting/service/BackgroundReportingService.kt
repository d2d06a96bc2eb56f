/*
 * Uploads stored reporting events from a background job. schedule builds a one-shot job tagged
 * "ReportingJob" that replaces any pending job with that tag. The job may run within an hour, only
 * on an unmetered network, and it outlasts a reboot. onCreate takes the ReportingManager from
 * Engage. onRunJob then publishes the stored events if there are any and ends without retry on any
 * failure.
 */
package com.ixrerex.android.engage.internal.reporting.service

import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.SimpleJobService
import com.firebase.jobdispatcher.Trigger
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.ext.EngageFunctions
import com.ixrerex.android.engage.internal.reporting.ReportingManager
import com.ixrerex.android.retrofit.client.error.RetrofitClientException
import timber.log.Timber

class BackgroundReportingService : SimpleJobService() {
    companion object {
        /**
         * Unlike the other schedule methods, nothing is caught here, so an exception from
         * dispatcher.schedule reaches the caller.
         */
        internal fun schedule(dispatcher: FirebaseJobDispatcher) {
            val job = dispatcher.newJobBuilder()
                    .setRecurring(false)
                    .setTag("ReportingJob")
                    .setService(BackgroundReportingService::class.java)
                    .setLifetime(Lifetime.FOREVER)
                    .setTrigger(Trigger.executionWindow(0, EngageFunctions.hoursToSeconds(1)))
                    .setReplaceCurrent(true)
                    .setConstraints(Constraint.ON_UNMETERED_NETWORK)
                    .build()
            dispatcher.schedule(job)
            Timber.i("Scheduled job - %s ", job)
        }
    }

    private lateinit var reportingManager: ReportingManager

    override fun onCreate() {
        super.onCreate()
        this.reportingManager = Engage.get().reportingManager()
    }

    override fun onRunJob(job: JobParameters): Int {
        return try {
            // The events are read only for logging and the emptiness check. publishStoredEvents
            // does the sending itself.
            val events = reportingManager.getStoredEvents()
            Timber.i("Sending events in background job - %s ", events)
            // An empty store counts as success and makes no network call.
            if (events.isEmpty()) {
                Timber.i("no events in background job")
                JobService.RESULT_SUCCESS
            } else {
                reportingManager.publishStoredEvents();
                JobService.RESULT_SUCCESS
            }
        } catch (e: Exception) {
            // Only the log message depends on the exception type and on whether the status code is
            // -1. Every path falls through to the same result below.
            if (e is RetrofitClientException) {
                if (e.errorResponse.statusCode != -1) {
                    Timber.w(e, "Unable to send reporting events!! - rescheduling due to ${e.errorResponse.statusCode} status")
                } else {
                    Timber.w(e, "Unable to send reporting events!!  - dropping")
                }
            } else {
                Timber.w(e, "Unable to send reporting events!!  - dropping")
            }
            // Failures are never retried by the dispatcher, so events that are not sent wait in
            // the store for the next run that is scheduled.
            JobService.RESULT_FAIL_NORETRY
        }
    }
}
