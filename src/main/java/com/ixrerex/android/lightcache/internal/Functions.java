/*
 * Throws IllegalArgumentException, with "cant be null" appended to the message, when a check
 * fails.
 */
package com.ixrerex.android.lightcache.internal;

public class Functions {
  public static void check(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage + "cant be null");
    }
  }
}
