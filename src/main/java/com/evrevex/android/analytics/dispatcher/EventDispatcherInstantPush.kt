/*
 * Post-enriches each event and sends it at once as a one-element array on the calling thread.
 * Nothing is stored, so flushing has nothing to do.
 */
package com.evrevex.android.analytics.dispatcher

import com.evrevex.android.analytics.enricher.Enricher
import com.evrevex.android.analytics.model.EvreVexRichEvent
import com.evrevex.android.analytics.network.Sender

class EventDispatcherInstantPush(private val sender: Sender, private val postEnricher: Enricher) : EventDispatcher() {

    public override fun dispatch(event: EvreVexRichEvent) {
        postEnricher.enrich(event)
        // An exception from the sender propagates to the caller, and the event is not kept.
        sender.sendEvents(arrayOf(event))
    }

    public override fun flushEvents() {
        //Do nothing
    }

}
