package com.ixrerex.android.navigation.models;

import androidx.annotation.NonNull;

/**
 * One tab of the navigation bar. Tabs sort by priority, which is also their position in the bar.
 */
public class Tab implements Comparable<Tab> {

  private String identifier;
  private int priority;
  private boolean selected;

  public String getIdentifier() {
    return identifier;
  }

  public int getPriority() {
    return priority;
  }

  public boolean isSelected() {
    return selected;
  }

  @Override
  public int compareTo(@NonNull Tab other) {
    return Integer.compare(priority, other.priority);
  }
}
