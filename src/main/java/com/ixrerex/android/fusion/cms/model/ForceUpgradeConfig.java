/*
 * Gson-mapped upgrade settings; only the JSON "android" member is read, into an UpgradeConfig.
 */
package com.ixrerex.android.fusion.cms.model;

import com.google.gson.annotations.SerializedName;

public class ForceUpgradeConfig {

  @SerializedName("android") private UpgradeConfig upgradeConfig;

  public UpgradeConfig getUpgradeConfig() {
    return upgradeConfig;
  }
}
