/*
 * String constants for analytics: names of the add-baggage and baggage-summary screens, the key of
 * the screen-name parameter and the screen-display event.
 */
package com.evrevex.android.ancillaries.bags.constants;

public class BaggageAnalyticsEvents {

    public static final String ADD_BAGGAGE_SCREEN_NAME = "AddBaggage";
    public static final String BAGGAGE_SUMMARY_SCREEN_NAME = "BaggageSummary";
    public static final String SCREEN_NAME_PARAMETER = "screenName";
    public static final String EVENT_SCREEN_DISPLAY = "ScreenDisplay";


}
