/*
 * Stores the booking-finished flag as one boolean in the given SharedPreferences under a fixed
 * key, and reads false until it is first set.
 */
package com.ixrerex.android.fusion.ui.nativehome.repository

import android.content.SharedPreferences

class DefaultBookingStateRepository(private val sharedPreferences: SharedPreferences) :
    BookingStateRepository {

    override fun isBookingFinished(): Boolean = sharedPreferences.getBoolean("isBookingFinished", false)
    override fun setIsBookingFinished(finished: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean("isBookingFinished", finished)
            apply()
        }
    }
}
