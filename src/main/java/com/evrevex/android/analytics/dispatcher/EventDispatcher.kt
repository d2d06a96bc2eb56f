/*
 * Common contract: dispatch accepts one rich event, and flushEvents sends whatever is held back.
 */
package com.evrevex.android.analytics.dispatcher

import com.evrevex.android.analytics.model.EvreVexRichEvent

abstract class EventDispatcher {

    abstract fun dispatch(event: EvreVexRichEvent)

    abstract fun flushEvents()

}
