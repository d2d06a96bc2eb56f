/*
 * Logs the home screen flight card: its display, taps on the card, the boarding pass and check-in,
 * and the opening of the trip home screen. Each method sends one event through the injected
 * AnalyticsManager. All methods except trackTripHomeScreen use HOME_DEFAULT as both screen and
 * parent.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ElementDisplayEvent
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.ScreenDisplayEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import javax.inject.Inject

class FlightCardAnalyticsLogger @Inject constructor(
  private val analyticsManager: AnalyticsManager
) {
  fun trackBoardingPassClickAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.VIEW_BOARDING_PASS,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  /**
   * This variant reports SEE_FLIGHT_CARD, while trackFlightCardWidgetWithCheckIn reports
   * START_CHECK_IN instead of it, so each call records only one of the two ids.
   */
  fun trackFlightCardWidget() {
    analyticsManager.send(
      ElementDisplayEvent(
        elementId = DefaultElementId.SEE_FLIGHT_CARD,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackFlightCardClickedAction() {
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.FLIGHT_CARD,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackTripHomeScreen() {
    // This is a screen display rather than an element event, with HOME_DEFAULT as the parent the
    // trip screen was opened from.
    analyticsManager.send(
      ScreenDisplayEvent(
        screenName = DefaultScreenName.TRIP_HOME,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackCheckInClickedAction() {
    // START_CHECK_IN also serves as a display id below, so only the event type separates the tap
    // from the display.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.START_CHECK_IN,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }

  fun trackFlightCardWidgetWithCheckIn() {
    analyticsManager.send(
      ElementDisplayEvent(
        elementId = DefaultElementId.START_CHECK_IN,
        screenName = DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.HOME_DEFAULT
      )
    )
  }
}
