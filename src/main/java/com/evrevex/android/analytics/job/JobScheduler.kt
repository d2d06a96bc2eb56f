/*
 * Registers DispatcherWorker as a unique periodic WorkManager job that runs only with a network
 * connection, and cancel removes it by the same name. The request and its constraints are built
 * lazily on the first scheduleJob call.
 */
package com.evrevex.android.analytics.job

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the background dispatch job.
 */
class JobScheduler(private val context: Context,
                   private val runEveryThisAmountOfSeconds: Int) {

    init {
        // Rejects zero or negative periods at construction; for example, 0 throws before any
        // WorkManager call is made.
        if (runEveryThisAmountOfSeconds < 1){
            throw IllegalArgumentException("$runEveryThisAmountOfSeconds is an invalid value for " +
                    "runEveryThisAmountOfSeconds, it should be a positive number greater than zero")
        }
    }

    private val constraints: Constraints by lazy {
        Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .build()
    }

    private val request: PeriodicWorkRequest by lazy {
        // WorkManager raises periods below its 15-minute minimum, so a value of 60 still runs
        // about every 15 minutes.
        PeriodicWorkRequest.Builder(DispatcherWorker::class.java,
                runEveryThisAmountOfSeconds.toLong(),
                TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()
    }

    /**
     * Schedule the job with the parameters it was initiated with.
     */
    fun scheduleJob() {
        // KEEP leaves an already enqueued job untouched, so a new interval has no effect until the
        // old job is cancelled.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("evreVexAnalytics",
                ExistingPeriodicWorkPolicy.KEEP,
                request)
    }

    /**
     * Cancels scheduled job.
     */
    fun cancel() {
        WorkManager.getInstance(context).cancelUniqueWork("evreVexAnalytics")
    }
}
