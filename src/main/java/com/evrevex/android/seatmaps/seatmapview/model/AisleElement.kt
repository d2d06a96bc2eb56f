/*
 * Seat map element whose type is fixed to TYPE_AISLE on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class AisleElement : SeatMapElement() {
    init {
       type = SeatMapElement.TYPE_AISLE
    }
}
