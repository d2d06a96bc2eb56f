/*
 * Records analytics for the best-deals flow, from the home card through flight selection, summary
 * and results. Each method builds one screen click or display event with fixed screen and parent
 * names and sends it at once through the injected AnalyticsManager. The class holds no other
 * state. The parent names chain the screens: HOME_DEFAULT, then SELECT_FLIGHT, FLIGHT_SUMMARY and
 * FLIGHT_RESULTS.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.ScreenDisplayEvent
import com.ixrerex.android.fusion.analytics.fields.BestDealElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import com.ixrerex.android.fusion.analytics.fields.SelectFlightElementId
import com.ixrerex.android.fusion.analytics.fields.TapToBookParams
import com.ixrerex.android.fusion.analytics.fields.toEvent
import javax.inject.Inject

class BestDealsAnalyticsLogger @Inject constructor(
  private val analyticsManager: AnalyticsManager
) {
  // Element ids use one-based positions
  fun trackBestDealCardClickAction(index: Int) {
    // The index is not checked, so -1 would be sent as position 0, and index 2 is sent as position
    // 3.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = BestDealElementId(position = index + 1),
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackBestDealViewAllClickAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.BEST_DEAL_VIEW_ALL,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  /**
   * Marks the display of the full best-deal list, opened from the home screen.
   */
  fun trackBestDealViewAllScreen() {
    analyticsManager.send(
      ScreenDisplayEvent(
        screenName = DefaultScreenName.BEST_DEAL_ALL,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackFlightScreen() {
    analyticsManager.send(
      ScreenDisplayEvent(
        screenName = DefaultScreenName.SELECT_FLIGHT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  /**
   * The summary is recorded as opened from the flight selection screen, and the results below as
   * opened from the summary.
   */
  fun trackFlightSummaryScreen() {
    analyticsManager.send(
      ScreenDisplayEvent(
        screenName = DefaultScreenName.FLIGHT_SUMMARY,
        parentScreenName = DefaultScreenName.SELECT_FLIGHT
      )
    )
  }

  fun trackFlightResultsScreen() {
    analyticsManager.send(
      ScreenDisplayEvent(
        screenName = DefaultScreenName.FLIGHT_RESULTS,
        parentScreenName = DefaultScreenName.FLIGHT_SUMMARY
      )
    )
  }

  // Element ids use one-based positions
  fun trackSelectedFlightClickAction(index: Int) {
    // This uses the same shift as card clicks, so index 0 becomes SelectFlightElementId position
    // 1.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = SelectFlightElementId(position = index + 1),
        screenName = DefaultScreenName.SELECT_FLIGHT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackFlightSummaryConfirmAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.FLIGHT_SUMMARY_CONFIRM,
        screenName = DefaultScreenName.FLIGHT_SUMMARY,
        parentScreenName = DefaultScreenName.SELECT_FLIGHT
      )
    )
  }

  fun trackOnTapToBookFlightEvent(tapToBookParams: TapToBookParams) {
    // Building the event from the params is left to toEvent, and this method only sends the
    // result.
    analyticsManager.send(tapToBookParams.toEvent())
  }
}
