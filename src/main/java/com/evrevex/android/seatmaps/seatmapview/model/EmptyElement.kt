/*
 * Seat map element whose type is fixed to TYPE_EMPTY on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class EmptyElement : SeatMapElement() {
    init {
       type = SeatMapElement.TYPE_EMPTY
    }
}
