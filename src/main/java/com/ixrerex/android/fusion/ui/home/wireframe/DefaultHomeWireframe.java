/*
 * Activity-backed navigation for the home screen: it opens the dynamic menu with build info, opens
 * flight booking, or shows an ancillary's web link in a browser activity.
 */
package com.ixrerex.android.fusion.ui.home.wireframe;

import android.app.Activity;
import android.content.Intent;

import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity;
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;
import com.ixrerex.android.fusion.ui.home.core.view.ThirdPartyAncillary;

public class DefaultHomeWireframe implements HomeWireframe {

  private final Activity activity;

  public DefaultHomeWireframe(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void navigateToDynamicMenuScreen(BuildInfo buildInfo) {
    DynamicMenuActivity.init(activity, buildInfo);
  }

  @Override
  public void navigateToFlightBookingScreen() {
    FlightBookingActivity.init(activity);
  }

  @Override
  public void navigateToThirdPartyAncillaryScreen(ThirdPartyAncillary ancillary) {
    // Opens the ancillary's web link with a navigation toolbar titled from the ancillary, with app
    // cache and hardware acceleration enabled.
    BrowserViewWebActivity.Initializer initializer = BrowserViewWebActivity.Initializer.getInitializer(ancillary.getWebLink())
        .withNavigationToolbar(true)
        .withNavigationToolbarTitle(ancillary.getTitle())
        .withAppCacheEnabled(true)
        .withHardwareAcceleration(true);
    Intent intent = BrowserViewWebActivity.buildIntent(activity, initializer);
    // Launched from the held activity, which stays on the back stack.
    activity.startActivity(intent);
  }
}
