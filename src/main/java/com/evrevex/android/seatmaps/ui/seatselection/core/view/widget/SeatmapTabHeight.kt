/*
 * Maps the number of text lines a passenger tab shows to the dimension resource for its height.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.widget

import androidx.annotation.DimenRes

import com.evrevex.android.seatmaps.seatmaps.R

enum class SeatmapTabHeight(private val lineCount: Int, @DimenRes val heightDimension: Int) {
    DEFAULT(0, R.dimen.passengers_tabs_height_default),
    SMALL(1, R.dimen.passengers_tabs_height_small),
    MEDIUM(2, R.dimen.passengers_tabs_height_medium),
    BIG(3, R.dimen.passengers_tabs_height_big);

    companion object {
        /**
         * A count of 0, or any count with no matching lineCount such as 4 or -1, gives DEFAULT.
         */
        fun getFromLineCount(linesCount: Int): SeatmapTabHeight =
            values().firstOrNull { it.lineCount == linesCount } ?: DEFAULT
    }
}
