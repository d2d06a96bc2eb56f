/*
 * An update URL plus the supported and leaving-support version lists held in VersionsWhiteList.
 */
package com.ixrerex.android.fusion.cms.model;

public class UpgradeConfig {
  private String updateUrl;
  private VersionsWhiteList versionsWhiteList;

  public String getUpdateUrl() {
    return updateUrl;
  }

  public VersionsWhiteList getVersionsWhiteList() {
    return versionsWhiteList;
  }
}
