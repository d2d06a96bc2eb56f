/*
 * String keys shared across the module: a preferences file name and an intent extra name.
 */
package com.ixrerex.registration.common;

public interface Constants {
  String AUTH_PREFERENCES_FILE = "auth";
  String EXTRA_REMAIN_ON_SCREEN = "paramRemainOnScreen";
}
