/*
 * Seat map element whose type is fixed to TYPE_EXIT on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class ExitElement : SeatMapElement() {
    init {
       type = SeatMapElement.TYPE_EXIT
    }
}
