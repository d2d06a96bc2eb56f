/*
 * Runs its enrichers in the given order, each receiving the event returned by the one before.
 */
package com.evrevex.android.analytics.enricher

import com.evrevex.android.analytics.model.EvreVexRichEvent

class CompositeEnricher(vararg val enrichers: Enricher) : Enricher() {

    override fun enrich(event: EvreVexRichEvent): EvreVexRichEvent {
        return enrichers.fold(event) { previousEvent, enricher -> enricher.enrich(previousEvent) }
    }

}
