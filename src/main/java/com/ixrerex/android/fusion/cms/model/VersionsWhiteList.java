/*
 * Two lists of version strings: supported ones and ones leaving support.
 */
package com.ixrerex.android.fusion.cms.model;

import java.util.ArrayList;
import java.util.List;

public class VersionsWhiteList {

  private List<String> supported;
  private List<String> leavingSupport;

  public VersionsWhiteList() {
    // Both lists start empty, so a list absent from the parsed JSON reads as empty rather than
    // null, since Gson runs a no-arg constructor when one exists.
    this.supported = new ArrayList<String>(0);
    this.leavingSupport = new ArrayList<String>(0);
  }

  public List<String> getSupported() {
    return supported;
  }

  public List<String> getLeavingSupport() {
    return leavingSupport;
  }
}
