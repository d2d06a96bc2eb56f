package com.ixrerex.android.fusion.analytics

import com.ixrerex.android.fusion.analytics.fields.ElementId
import com.ixrerex.android.fusion.analytics.fields.ScreenName

/**
 *  This event should contain all common properties used for metrics
 */
interface DefaultEvent : Event {
    /**
     * These three are sent by the generic send. parentScreenName is left out when null or empty.
     */
    val elementId: ElementId
    val screenName: ScreenName
    val parentScreenName: ScreenName?
    val product: String?
}
