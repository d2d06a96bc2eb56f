/*
 * String constants for a screen-display event, its screen-name key and this screen's name.
 */
package com.evrevex.android.ancillaries.constants;

public class AncillariesEvents {

    public static final String EVENT_SCREEN_DISPLAY = "ScreenDisplay";
    public static final String SCREEN_NAME_PARAMETER = "screenName";
    public static final String MANAGE_ANCILLARIES_SCREEN_NAME = "AncillariesExtras";

}
