/*
 * Declares the Rx booking and seat map calls; each returns an Observable of a result wrapper, and
 * BooServiceProvider delivers failures as results with isSuccess false.
 */
package com.evrevex.android.seatmaps.network.boo

import com.ixrerex.flight.booking.Booking
import rx.Observable

interface RxBooService {

    fun updateBooking(booking: Booking, mmbFlow: Boolean): Observable<BookingResult>

    fun getSeatMaps(origin: String?,
                    destination: String?,
                    departureDateTime: String?,
                    flightNumber: String?,
                    cabinClass: String?,
                    properties: Map<String, String>?,
                    passengerIndex: Int?): Observable<SeatMapsResult>
}
