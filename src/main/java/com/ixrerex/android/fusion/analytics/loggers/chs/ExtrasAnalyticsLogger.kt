/*
 * Logs the display of, and taps on, the home screen's luggage and seat extras through the injected
 * AnalyticsManager, with HOME_DEFAULT as both screen and parent.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ElementDisplayEvent
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import javax.inject.Inject

class ExtrasAnalyticsLogger @Inject constructor(
  private val analyticsManager: AnalyticsManager
) {
  fun trackExtrasWidget() {
    // One widget display produces two display events, SEE_ADD_EXTRA then SEE_RESERVE_SEAT, so each
    // offer's showing is counted on its own.
    analyticsManager.send(
      ElementDisplayEvent(
        elementId = DefaultElementId.SEE_ADD_EXTRA,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )

    analyticsManager.send(
      ElementDisplayEvent(
        elementId = DefaultElementId.SEE_RESERVE_SEAT,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackOnExtraLuggageClickAction() {
    // Clicks use their own ids, ADD_EXTRA_LUGGAGE and ADD_EXTRA_SEAT, which are distinct from the
    // SEE_* ids of the display events.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.ADD_EXTRA_LUGGAGE,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackOnExtraSeatClickAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.ADD_EXTRA_SEAT,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }
}
