package com.ixrerex.android.fusion;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixrerex.droid.cyrelor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "snapshot";
  public static final int VERSION_CODE = 405504;
  public static final String VERSION_NAME = "4.2.2 (405504)";
}
