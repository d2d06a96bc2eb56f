/*
 * Sends login-screen analytics events through an MttAnalyticsClient, copying each supplied
 * property onto an event builder before building and sending it; the companion constants hold the
 * keys and values for a screen-click event on the login button.
 */
package com.dalsalor.android.loyalty.analytics

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent

class LoginLoyaltyAnalytics(private val client: MttAnalyticsClient) : Analytics {

    companion object {
        const val SCREEN_CLICK_EVENT = "ScreenClick"
        const val SCREEN_NAME_KEY = "screenName"
        const val SCREEN_NAME_VALUE = "Profile Login"
        const val PARENT_SCREEN_NAME_KEY = "parentScreenName"
        const val PARENT_SCREEN_NAME_VALUE = "NavBar"
        const val ELEMENT_ID_KEY = "elementId"
        const val ELEMENT_ID_VALUE = "LoginButton"
    }

    override fun sendEvent(name: String, properties: Map<String, String>?) {
        // With a null properties map, the event carries only its name.
        val event = MttEvent.create().event(name).apply {
            properties?.forEach {
                property(it.key, it.value)
            }
        }
        client.send(event.build())
    }
}
