package com.ixrerex.android.navigation.models;

import java.util.List;

/**
 * The tabs of the native navigation bar, as read from the tab navigation configuration.
 */
public class NavigationBar {

  private List<Tab> tabs;

  public List<Tab> getTabs() {
    return tabs;
  }
}
