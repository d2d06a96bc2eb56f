/*
 * Records the answer to the location permission prompt on the home screen as a click event sent
 * through the injected AnalyticsManager. The two methods differ only in element id,
 * LOCATION_ACCEPT or LOCATION_DENIED, and both use the home screen as screen and parent.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import javax.inject.Inject

class PermissionAnalyticsLogger @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {

    fun trackLocationOptIn() {
        analyticsManager.send(
            ScreenClickEvent(
                elementId = DefaultElementId.LOCATION_ACCEPT,
                parentScreenName = DefaultScreenName.HOME_DEFAULT,
                screenName = DefaultScreenName.HOME_DEFAULT,
            )
        )
    }

    fun trackLocationOptOut() {
        analyticsManager.send(
            ScreenClickEvent(
                elementId = DefaultElementId.LOCATION_DENIED,
                parentScreenName = DefaultScreenName.HOME_DEFAULT,
                screenName = DefaultScreenName.HOME_DEFAULT,
            )
        )
    }

}
