/*
 * Enumerates the fixed screen names reported in analytics. Some entries also act as prefixes for
 * the position- or id-suffixed ScreenName classes.
 */
package com.ixrerex.android.fusion.analytics.fields

enum class DefaultScreenName(override val descriptor: String) : ScreenName {
    AGREEMENT_NOTICE("AgreementNotice"),
    PRIVACY_POLICY("PrivacyPolicy"),
    LOCATION_SERVICES("LocationServices"),
    LOCATION_ACCESS("LocationAccess"),
    /**
     * This descriptor contains a space, unlike the other entries.
     */
    PROFILE_LOGIN("Profile Login"),
    HOME_DEFAULT("HomeDefault"),
    STATUS_SCREEN("StatusScreen"),
    CHECK_IN_SCREEN("CheckInScreen"),
    MY_TRIPS("MyTrips"),
    NAV_BAR("NavBar"),
    TRIP_HOME("TripHome"),
    SELECT_FLIGHT("SelectFlight"),
    FLIGHT_SUMMARY("FlightSummary"),
    FLIGHT_RESULTS("FlightResults"),
    BEST_DEAL_ALL("BestDealAll"),
    BEST_DEAL_FROM_LOCAL_CITY("BestDealFromLocalCity"),
    INSPIRE_ME("InspireMe"),
    INSPIRE_ME_DETAILED("InspireMeDetailScreen"),
    BOOK_FLIGHT("BookFlight"),
    ;

    /**
     * Makes interpolating a screen name produce the analytics value, such as "Profile Login",
     * rather than the constant name.
     */
    override fun toString(): String {
        return descriptor
    }
}
