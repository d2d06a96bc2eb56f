/*
 * Records how users see and act on the custom message shown on the home screen, sending each event
 * at once through the injected AnalyticsManager. Every event names HOME_DEFAULT as both its screen
 * and its parent.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ElementDisplayEvent
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import javax.inject.Inject

class CustomMessageAnalyticsLogger @Inject constructor(
  private val analyticsManager: AnalyticsManager
) {
  fun trackCustomMessage() {
    // A display event marks that the message was shown, while the other methods send click events
    // for its actions.
    analyticsManager.send(
      ElementDisplayEvent(
        elementId = DefaultElementId.CUSTOM_MESSAGE,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackShortMessageClickedAction() {
    // Each action has its own element id (SEE_MESSAGE, REMOVE_MESSAGE, CLOSE_MESSAGE or
    // FIND_OUT_MORE), so the clicks are counted apart.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.SEE_MESSAGE,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackRemoveMessageAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.REMOVE_MESSAGE,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackCloseMessageAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.CLOSE_MESSAGE,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackFindOutMoreAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.FIND_OUT_MORE,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }
}
