/*
 * Forwards dashboard events to an MttAnalyticsClient, adding each supplied property to the event
 * builder before building and sending it. The companion constants name the screen-display and
 * screen-click events and the element ids for edit-profile and logout.
 */
package com.dalsalor.android.loyalty.dashboard.analytics

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent

class LoyaltyDashboardAnalytics(private val analyticsClient: MttAnalyticsClient) : Analytics {

    companion object {
        const val SCREEN_NAME_KEY = "screenName"
        const val SCREEN_NAME_VALUE = "Profile Dashboard"
        const val ELEMENT_ID_KEY = "elementId"
        const val ELEMENT_ID_EDIT_PROFILE = "ClickEditEvent"
        const val ELEMENT_ID_LOGOUT = "LogoutClickEvent"
        const val SCREEN_CLICK_EVENT = "ScreenClick"
        const val SCREEN_DISPLAY_EVENT = "screendisplay"
    }

    override fun sendEvent(name: String, properties: Map<String, String>?) {
        // With null properties, only the event name is set.
        val event = MttEvent.create().event(name).apply {
            properties?.forEach {
                property(it.key, it.value)
            }
        }
        analyticsClient.send(event.build())
    }

}
