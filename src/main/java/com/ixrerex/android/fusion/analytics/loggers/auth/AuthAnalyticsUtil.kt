/*
 * Sends login and loyalty-navigation analytics events through an AnalyticsManager that the caller
 * passes in, since the object holds no state or injected dependencies.
 */
package com.ixrerex.android.fusion.analytics.loggers.auth

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.LoginSuccessEvent
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName

@Deprecated(
    message = """
    This class will be deleted in future.
    Create your own corresponding analytics logger.
  """
)
object AuthAnalyticsUtil {

  fun trackUserLoggedIn(
    analyticsManager: AnalyticsManager,
    event: LoginSuccessEvent
  ) {
    // The prepared LoginSuccessEvent is forwarded unchanged.
    analyticsManager.send(event)
  }

  fun trackLoyaltyScreenClick(
    analyticsManager: AnalyticsManager,
    isLoggedIn: Boolean
  ) {
    // The click's screen depends on login state: logged-in users are recorded on MY_TRIPS and
    // others on HOME_DEFAULT, both under the NAV_BAR parent.
    analyticsManager.send(
      ScreenClickEvent(
        elementId = DefaultElementId.PROFILE_NAV_BAR,
        screenName = if (isLoggedIn) DefaultScreenName.MY_TRIPS else DefaultScreenName.HOME_DEFAULT,
        parentScreenName = DefaultScreenName.NAV_BAR
      )
    )
  }
}
