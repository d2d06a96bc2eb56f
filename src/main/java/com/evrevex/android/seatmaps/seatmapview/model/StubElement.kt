/*
 * Seat map element whose type is fixed to TYPE_STUB on construction.
 */
package com.evrevex.android.seatmaps.seatmapview.model

class StubElement : SeatMapElement() {
    init {
        type = SeatMapElement.TYPE_STUB
    }

}
