/*
 * Tells a GridLayoutManager how many columns each seat-map cell takes, reading the cell at the
 * adapter position from SeatMapHelper's seatMapData and the width from its columnSize.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view

import androidx.recyclerview.widget.GridLayoutManager

import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.seatmapview.model.SeatMapElement
import com.evrevex.android.seatmaps.utils.SeatMapHelper

class SeatMapSpanSizeLookup(
        private val seatMapHelper: SeatMapHelper
) : GridLayoutManager.SpanSizeLookup() {

    // Exit, facility and seat price rows span the whole grid width
    override fun getSpanSize(position: Int): Int {
        // Every entry must be a SeatItem or the cast throws; a null seatMapElement gives a null
        // type, which spans 1.
        val seatItem = seatMapHelper.seatMapData[position] as SeatItem
        val type = seatItem.seatMapElement?.type
        return if (type in listOf(SeatMapElement.TYPE_EXIT, SeatMapElement.TYPE_FACILITY, SeatMapElement.TYPE_SEAT_PRICE_ROW))
            seatMapHelper.columnSize
        else
            1
    }
}
