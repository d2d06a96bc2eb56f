package com.evrevex.android.seatmaps

import android.app.Activity
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.seatmaps.app.SeatMapInjector
import com.evrevex.android.seatmaps.app.builder.SeatMapComponent

object SeatMapProvider {
    interface Callback {
        /**
         * When the user finishes the seat selection activity
         *
         * @param activity the current activity
         * @param bookings the bookings object
         * @param legIds List of flight leg IDs
         * @param paxIndexes List of passengers having their seats changed
         *
         */
        fun onFinishSeatSelectionEvent(activity: Activity, bookings: Bookings, legIds: List<String>, paxIndexes: List<Int>, ssrCodes: List<String>?)

        fun onBackPressed(activity: Activity, bookings: Bookings)
    }

    /**
     * Process-wide; stays null until init runs, and a later init replaces it.
     */
    private var seatMapInjector: SeatMapInjector? = null

    /**
     * Returns the provider itself so calls can be chained.
     */
    fun init(seatMapInjector: SeatMapInjector): SeatMapProvider {
        SeatMapProvider.seatMapInjector = seatMapInjector
        return this
    }

    fun get(): SeatMapInjector {
        if (seatMapInjector == null) {
            throw IllegalStateException("Did you forget to call SeatMapProvider.init in your application class?")
        }
        return seatMapInjector!!
    }
    /**
     * Unlike get(), a missing init here fails with a NullPointerException and no hint.
     */
    fun component(): SeatMapComponent {
        return seatMapInjector!!.getComponent()
    }

}
