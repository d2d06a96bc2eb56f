/*
 * Seat map element whose type is fixed to TYPE_FACILITY on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class FacilityElement : SeatMapElement() {
    init {
       type = SeatMapElement.TYPE_FACILITY
    }
}
