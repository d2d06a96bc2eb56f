package com.ixrerex.android.fusion.core.constants;

/**
 * Constants for numeric values
 */

public class NumberConstants {

    /**
     * Delay between 2 clicks in milliseconds
     */
    public static final long CLICK_DELAY_MILLIS = 600;
}
