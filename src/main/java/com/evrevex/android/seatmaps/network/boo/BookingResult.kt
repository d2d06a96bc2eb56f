/*
 * Wraps a booking update outcome as a NetworkResult; the private constructors force creation
 * through fromResult or fromError, which BooServiceProvider uses for success and failure.
 */
package com.evrevex.android.seatmaps.network.boo

import com.ixrerex.flight.booking.Booking
import com.evrevex.android.seatmaps.network.NetworkResult

class BookingResult : NetworkResult<Booking> {

    private constructor(booking: Booking) : super(booking)

    companion object {

        fun fromResult(booking: Booking): BookingResult {
            return BookingResult(booking)
        }

        fun fromError(error: Throwable): BookingResult {
            return BookingResult(error)
        }
    }

    private constructor(error: Throwable) : super(error)
}
