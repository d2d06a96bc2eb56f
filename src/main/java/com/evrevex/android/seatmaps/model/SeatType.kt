/*
 * Maps each seat category to the string resource id of its description. Several categories share
 * one resource: UNDEFINED, NOT_AVAILABLE and INITIAL_SEAT_TYPE all use the unavailable text.
 */
package com.evrevex.android.seatmaps.model

import com.evrevex.android.seatmaps.seatmaps.R

enum class SeatType(val seatName: Int) {
    UNDEFINED(R.string.seatMap_seatInfo_characteristic_unavailable),
    NOT_AVAILABLE(R.string.seatMap_seatInfo_characteristic_unavailable),
    INITIAL_SEAT_TYPE(R.string.seatMap_seatInfo_characteristic_unavailable),
    NON_INFANT(R.string.seatMap_seatInfo_characteristic_nonInfantSeat),
    RESTRICTED_EXIT_ROW(R.string.seatMap_seatInfo_characteristic_nonInfantSeat),
    EXTRA_LEG_ROOM(R.string.seatMap_seatInfo_characteristic_extraLegroom),
    AVAILABLE(R.string.seatMap_seatInfo_characteristic_freeSeat),
    CHARGEABLE(R.string.seatMap_seatInfo_characteristic_paidSeat)
}
