/*
 * Sets up a seat grid whose width is the seat columns plus one column per aisle in the AisleMap,
 * and starts it with an empty item list.
 */
package com.evrevex.android.seatmaps.utils

import com.evrevex.android.seatmaps.model.SeatItem
import com.evrevex.android.seatmaps.seatmapview.util.AisleMap

class CabinMatrixUtils(rowsCount: Int, colsCount: Int, aisleMap: AisleMap?) {

    var items: MutableList<SeatItem>

    val columnsCount: Int
    val aisleColumns: Array<Int>

    init {
        if (rowsCount == 0 || colsCount == 0) {
            throw IllegalArgumentException("rowsCount or columnsCount cannot be less than 1")
        }
        requireNotNull(aisleMap) { "AisleMap is null" }
        aisleColumns = Array(aisleMap.aisles.size) {
            // For example, an aisle after column 2 gives 3, and 6 seats with one aisle give
            // columnsCount 7.
            aisleMap.aisles[it].columnIndexBefore + 1
        }
        columnsCount = colsCount + aisleColumns.size
        items = ArrayList()
    }
}
