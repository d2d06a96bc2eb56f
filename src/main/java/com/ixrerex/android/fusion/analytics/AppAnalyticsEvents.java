/*
 * Deprecated holder of two analytics string constants: one event type and one event id.
 */
package com.ixrerex.android.fusion.analytics;

@Deprecated
public class AppAnalyticsEvents {

    // Event types
    public static final String EVENT_SCREEN_CLICK_TYPE = "ScreenClick";

    // Events Id
    public static final String EVENT_HOME_SCREEN = "HomeDefault";
}
