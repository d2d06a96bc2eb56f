/*
 * Pairs a passenger with an optional infant and an assigned seat number, all of them nullable.
 */
package com.evrevex.android.seatmaps.model

import com.ixrerex.flight.booking.Passenger

class SelectablePassengerViewModel(
    val passenger: Passenger?,
    val associatedInfant: Passenger?,
    val seatNumber: SeatNumber?
)
