/*
 * Produces a device id string from a Context.
 */
package com.evrevex.android.analytics.enricher.uuid

import android.content.Context

interface UuidGenerator {
    fun generateDeviceUuid(context: Context): String
}
