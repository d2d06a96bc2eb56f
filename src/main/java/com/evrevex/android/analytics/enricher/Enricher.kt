/*
 * Base type for steps that add data to an event and return it.
 */
package com.evrevex.android.analytics.enricher

import com.evrevex.android.analytics.model.EvreVexRichEvent

abstract class Enricher {

    abstract fun enrich(event: EvreVexRichEvent): EvreVexRichEvent

}
