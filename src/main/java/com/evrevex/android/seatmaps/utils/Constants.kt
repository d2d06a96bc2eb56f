/*
 * Holds shared string keys and numeric codes for the seat-map flows: leg types, the ancillary and
 * charge types, the seat-number property key, result codes and the names of the seat-map config
 * flags.
 */
package com.evrevex.android.seatmaps.utils

object Constants {


    val LEG_TYPE = "legType"
    val CODESHARE_LEG = "CODESHARE"
    val INTERLINE_LEG = "INTERLINE"
    val NATIVE_LEG = "NATIVE"

    val ANCILLARY_TYPE_SEAT = "SEAT"

    val CHARGE_TYPE_BALANCE = "BALANCE"

    val ANCILLARY_PROPERTIES_SEAT_NUMBER_KEY = "seatNumber"

    /**
     * The result codes are all different, so a receiver can tell one outcome from another.
     */
    val RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW = 791


    val RESULT_CODE_SELECTION_SUCCESS = 792

    val LEAVE_MMB_FLOW_RESULT_CODE = 774

    val ANC_CALLBACK_PENDING_RESULT_CODE = 101

    val SEAT_MAP_DETAILS_CONFIG_IS_SEAT_MAP_PER_PASSENGER = "isSeatMapPerPassenger"

    val SEAT_MAP_DETAILS_CONFIG_IS_ALLOWED_TO_CHANGE_PAID_SEAT = "isAllowedChangePaidSeats"

    val SEAT_MAP_DETAILS_CONFIG_IS_ALLOWED_TO_CHANGE_FREE_SEAT = "isAllowedChangeFreeSeats"

    val SEAT_MAP_DETAILS_CONFIG_FORCE_SEAT_SELECTION = "forceSeatSelection"
}
