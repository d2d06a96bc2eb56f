/*
 * A process-wide observer list. Register skips observers already present by equality. Post calls
 * each observer synchronously on the caller's thread, in registration order.
 */
package com.ixrerex.android.fusion.core.utils

import android.content.Context
import com.ixrerex.android.fusion.core.model.BusEvent

object EventBus {

    private val observers: MutableList<EventObserver> = mutableListOf()

    fun register(observer: EventObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun post(context: Context, event: BusEvent) {
        for (observer in observers) {
            observer.onNewEvent(context, event)
        }
    }

}
