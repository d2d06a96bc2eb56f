/*
 * Stamps each event with the current epoch milliseconds and the device's default time zone id.
 */
package com.evrevex.android.analytics.enricher

import com.evrevex.android.analytics.model.TimestampType
import com.evrevex.android.analytics.model.EvreVexRichEvent
import java.util.TimeZone

class TimestampEnricher : Enricher() {

    override fun enrich(event: EvreVexRichEvent) = event.apply {
        // The event is left unchanged when common is null.
        common?.timestamp = TimestampType(System.currentTimeMillis(), TimeZone.getDefault().id)
    }

}
