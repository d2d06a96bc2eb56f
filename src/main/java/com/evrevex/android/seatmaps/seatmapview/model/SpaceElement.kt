/*
 * Seat map element whose type is fixed to TYPE_SPACE on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class SpaceElement : SeatMapElement() {
    init {
       type = SeatMapElement.TYPE_SPACE
    }
}
