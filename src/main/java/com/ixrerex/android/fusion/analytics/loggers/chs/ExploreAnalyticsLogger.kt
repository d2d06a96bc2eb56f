/*
 * Logs when the home explore card is shown and when it is tapped, sending through the injected
 * AnalyticsManager.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ElementDisplayEvent
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import javax.inject.Inject

class ExploreAnalyticsLogger @Inject constructor(
  private val analyticsManager: AnalyticsManager
) {
  fun trackExploreCardClickAction() {
    // The click and the display share the EXPLORE_YOUR_DESTINATION element id, so only the event
    // type tells them apart, and renaming the id in one method splits them.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.EXPLORE_YOUR_DESTINATION,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackExploreCardWidget() {
    analyticsManager.send(
      ElementDisplayEvent(
        elementId = DefaultElementId.EXPLORE_YOUR_DESTINATION,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }
}
