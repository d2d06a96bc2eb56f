/*
 * Gives the library one place to enqueue its background jobs. create wraps the app's WorkManager,
 * and each method passes it to the matching worker's own schedule function, which decides the
 * request details.
 */
package com.ixrerex.android.engage.internal

import android.content.Context
import androidx.work.WorkManager
import com.ixrerex.android.engage.internal.fcm.EngageUpdateFcmTokenWorker
import com.ixrerex.android.engage.internal.reporting.service.BackgroundReportingWorker

/**
 * The private constructor means instances come only from create.
 */
internal open class JobDispatcher private constructor(
        private val workManager: WorkManager
) {
    companion object {
        fun create(context: Context): JobDispatcher {
            return JobDispatcher(WorkManager.getInstance(context))
        }
    }

    fun refreshToken() {
        EngageUpdateFcmTokenWorker.schedule(workManager)
    }

    fun sendReports() {
        BackgroundReportingWorker.schedule(workManager)
    }

    fun updateInboxes() {
        EngageUpdateInboxesWorker.schedule(workManager)
    }

}
