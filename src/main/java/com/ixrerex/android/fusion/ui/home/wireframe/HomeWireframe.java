/*
 * Navigation contract for the home screen: go to the dynamic menu with build info, to flight
 * booking, or to a third-party ancillary.
 */
package com.ixrerex.android.fusion.ui.home.wireframe;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.ui.home.core.view.ThirdPartyAncillary;

public interface HomeWireframe {

  void navigateToDynamicMenuScreen(BuildInfo info);

  void navigateToFlightBookingScreen();

  void navigateToThirdPartyAncillaryScreen(ThirdPartyAncillary ancillary);
}
