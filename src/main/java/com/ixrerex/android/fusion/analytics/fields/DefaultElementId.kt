/*
 * Enumerates the fixed element ids tracked in analytics, each carrying the exact string sent as
 * its descriptor. Letter case is not normalized, so "LoginButton" and "loginReject" are reported
 * as written. No toString override exists, so string interpolation yields the constant name, not
 * the descriptor.
 */
package com.ixrerex.android.fusion.analytics.fields

enum class DefaultElementId(override val descriptor: String) : ElementId {
    AGREEMENT_ACCEPT("agreementAccept"),
    AGREEMENT_REJECT("agreementReject"),
    CANCEL_POLICY_REJECT("cancelPolicyReject"),
    PRIVACY_POLICY_REJECT("privacyPolicyReject"),
    LOCATION_DENIED("locationDenied"),
    LOCATION_ACCEPT("locationAccept"),
    LOGIN_BUTTON("LoginButton"),
    LOGIN_REJECT("loginReject"),
    PROFILE_NAV_BAR("profileNavBar"),
    VIEW_BOARDING_PASS("ViewBoardingPass"),
    SEE_FLIGHT_CARD("seeFlightCard"),
    FLIGHT_CARD("FlightCard"),
    START_CHECK_IN("startCheckIn"),
    SEE_ADD_EXTRA("seeAddExtra"),
    SEE_RESERVE_SEAT("seeReserveSeat"),
    ADD_EXTRA_LUGGAGE("addExtraLuggage"),
    ADD_EXTRA_SEAT("addExtraSeat"),
    CUSTOM_MESSAGE("customMessage"),
    REMOVE_MESSAGE("removeMessage"),
    CLOSE_MESSAGE("closeMessage"),
    FIND_OUT_MORE("findOutMore"),
    SEE_MESSAGE("seeMessage"),
    EXPLORE_YOUR_DESTINATION("exploreYourDestination"),
    /**
     * Also serves as the prefix for BestDealElementId, which appends a position.
     */
    BEST_DEAL("bestDeal"),
    SELECT_FLIGHT("selectFlight"),
    BEST_DEAL_VIEW_ALL("bestDealViewAll"),
    FLIGHT_SUMMARY_CONFIRM("flightSummaryConfirm"),
    /**
     * Also serves as the prefix for InspireMeElementId.
     */
    INSPIRE_ME("inspireMe"),
    /**
     * Also serves as the prefix for InspireMeCardElementId.
     */
    INSPIRE_ME_CARD("inspireMeCard"),
    GET_FLIGHT("getFlight"),
}
