/*
 * Attaches the device model, platform name, OS level and a persistent device id to each event's
 * common section. The values are built once, on the first enrich.
 */
package com.evrevex.android.analytics.enricher

import android.os.Build
import com.evrevex.android.analytics.enricher.uuid.UuidBusiness
import com.evrevex.android.analytics.model.DeviceInfo
import com.evrevex.android.analytics.model.EvreVexRichEvent

class DeviceInfoEnricher(private val uuidBusiness: UuidBusiness) : Enricher() {

    val deviceInfo: DeviceInfo by lazy {
        DeviceInfo(
            Build.MODEL,
            "Android",
            "${Build.VERSION.SDK_INT} - ${Build.VERSION.RELEASE}",
            uuidBusiness.getDeviceId()
        )
    }

    override fun enrich(event: EvreVexRichEvent) = event.apply { common!!.device = deviceInfo }

}
