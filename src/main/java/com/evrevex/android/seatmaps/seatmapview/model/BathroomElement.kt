/*
 * Seat map element whose type is fixed to TYPE_BATHROOM on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class BathroomElement : SeatMapElement() {
    init {
       type = SeatMapElement.TYPE_BATHROOM
    }
}
