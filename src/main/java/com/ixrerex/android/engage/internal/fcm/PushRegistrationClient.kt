/*
 * Contract for obtaining, caching, refreshing and deleting the device's push token; register may
 * block.
 */
package com.ixrerex.android.engage.internal.fcm

import androidx.annotation.WorkerThread

import java.io.IOException

interface PushRegistrationClient {
    @WorkerThread
    fun register(): PushRegisterResult

    @Throws(IOException::class)
    fun unregister()

    val cachedRegistrationId: String?

    fun forceTokenUpdate(): String
}
