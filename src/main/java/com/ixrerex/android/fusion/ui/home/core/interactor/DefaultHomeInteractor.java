package com.ixrerex.android.fusion.ui.home.core.interactor;

import android.app.Activity;

import com.ixrerex.android.fusion.BuildConfig;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;

public class DefaultHomeInteractor implements HomeInteractor {

  private final Activity activity;

  public DefaultHomeInteractor(Activity activity) {
    this.activity = activity;
  }

  @Override
  public BuildInfo getBuildInfo() {
    // Version values are fixed at build time, not read from the package. The name embeds the code,
    // so change both together.
    final BuildInfo buildInfo = new BuildInfo();
    buildInfo.setApplicationName(activity.getString(R.string.applicationName));
    buildInfo.setVersionCode(String.valueOf(BuildConfig.VERSION_CODE));
    buildInfo.setVersionName("4.2.2 (405504)");
    return buildInfo;
  }
}
