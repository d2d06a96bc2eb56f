/*
 * Lists three seat icon sizes, from smallest to largest.
 */
package com.evrevex.android.seatmaps.model

enum class SeatIconSize {
    SMALL,
    MEDIUM,
    LARGE
}
