package com.ixrerex.android.fusion.bookingretrieval.ui.analytics

import android.os.Bundle

/**
 * This callback method is used to trigger an analytics event.
 * The host app provides its own implementation of the firebase analytics event.
 */
interface AnalyticsManagerCallback {

    /**
     * Tracks a firebase analytics event.
     *
     * @param firebaseBundle contains data you need to put to the analytics event.
     * @param eventName contains the event name.
     */
    fun trackFirebaseAnalyticsEvent(firebaseBundle: Bundle, eventName: String)
}
