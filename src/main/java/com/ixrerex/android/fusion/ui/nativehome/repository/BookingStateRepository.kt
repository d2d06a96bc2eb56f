/*
 * Contract for reading and setting a single boolean flag for whether booking has finished.
 */
package com.ixrerex.android.fusion.ui.nativehome.repository

interface BookingStateRepository {
    fun isBookingFinished(): Boolean
    fun setIsBookingFinished(finished: Boolean)
}
