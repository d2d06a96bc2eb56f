package com.ixrerex.android.navigation.constants;

/**
 * Identifiers list to be used to open correct tabs
 * in the native navigation bar.
 */
public class Identifiers {

    /**
     * Represents the identifier to be used to open the Home tab
     */
    public static final String HOME_IDENTIFIER = "home";

    /**
     * FusionNavigationView builds resource names from tab identifiers; "homev2" would resolve
     * navigation_tabTitle_homev2, navigation_bar_homev2 and homev2_tab_icon.
     */
    public static final String NATIVE_SEARCH_HOME_IDENTIFIER = "homev2";


    /**
     * Represents the identifier to be used to open the Flight Status tab
     */
    public static final String FLIGHT_STATUS_IDENTIFIER = "flightstatus";

    /**
     * Represents the identifier to be used to open the Check-in tab
     */
    public static final String CHECK_IN_IDENTIFIER = "checkin";

    /**
     * Represents the identifier to be used to open the My Trips tab
     */
    public static final String MY_TRIPS_IDENTIFIER = "mytrips";

    /**
     * Represents the identifier to be used to open the Loyalty tab
     */
    public static final String LOYALTY_IDENTIFIER = "loyalty";
}
