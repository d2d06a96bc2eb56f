/*
 * Contract the home presenter uses to obtain the application's build details.
 */
package com.ixrerex.android.fusion.ui.home.core.interactor;

import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;

public interface HomeInteractor {

	BuildInfo getBuildInfo();

}
