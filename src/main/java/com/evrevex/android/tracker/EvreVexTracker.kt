/*
 * Forwards every tracker event to EvreVexAnalytics, sending screen events under one shared name
 * with the screen's name as a property.
 */
package com.evrevex.android.tracker

import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.analytics.ScreenMttEvent
import com.ixrerex.android.analytics.trackers.MttTracker
import com.evrevex.android.analytics.EvreVexAnalytics

class EvreVexTracker(private val evreVexAnalytics: EvreVexAnalytics) : MttTracker {
    override fun onEvent(event: MttEvent) {
        if (event is ScreenMttEvent) {
            // Writes the event name into the properties map before forwarding, e.g. a screen event
            // named Home is sent as ScreenDisplay with screenName=Home.
            event.properties()[PROPERTY_SCREEN_NAME] = event.event()
            evreVexAnalytics.onEvent(SCREEN_DISPLAY, event.properties())
        } else {
            evreVexAnalytics.onEvent(event.event(), event.properties())
        }
    }

    companion object {
        const val SCREEN_DISPLAY = "ScreenDisplay"
        const val PROPERTY_SCREEN_NAME = "screenName"
    }
}
