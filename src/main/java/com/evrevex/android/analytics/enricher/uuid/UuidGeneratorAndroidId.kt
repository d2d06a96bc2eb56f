/*
 * Uses the platform ANDROID_ID setting as the device id, falling back to a random UUID when that
 * setting is null.
 */
package com.evrevex.android.analytics.enricher.uuid

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

class UuidGeneratorAndroidId : UuidGenerator {

    @SuppressLint("HardwareIds")
    override fun generateDeviceUuid(context: Context): String {
        val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // The random value differs on each call, so it stays stable only once it has been saved.
        return androidID ?: randomUuid()
    }

    private fun randomUuid(): String {
        return UUID.randomUUID().toString()
    }

}
