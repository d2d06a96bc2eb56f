/*
 * Tells whether a row lists any facility; null facilities count as none.
 */
package com.evrevex.android.seatmaps.seatmapview.util

import com.ixrerex.flight.configurations.seatmaps.Row

object RowUtil {
    fun containsFacility(row: Row): Boolean {
        return row.facilities != null && row.facilities.iterator().hasNext()
    }
}
