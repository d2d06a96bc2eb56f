/*
 * Check-in state of a segment; UNKNOWN when none of the checks match.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.utils

enum class CheckInStatus {
    OPEN, CLOSED, NOT_OPEN, UNKNOWN
}
