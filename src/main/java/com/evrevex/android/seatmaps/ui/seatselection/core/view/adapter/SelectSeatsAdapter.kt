package com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter

import com.ixrerex.boo.helper.PassengerHelper
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerType
import com.evrevex.android.seatmaps.utils.SeatMapHelper

/**
 * Returns false whenever there is nothing to select, without looking at allPassengers.
 */
fun Passenger.isWithInfant(selectablePassengers: List<Passenger>,
                           allPassengers: List<Passenger>): Boolean {

    return if (SeatMapHelper.hasPassengersToSelect(selectablePassengers)) {
        // The passenger's index is narrowed to Int to look them up in the full passenger list.
        PassengerHelper.isWithInfant(allPassengers, index.toInt())
    } else {
        false
    }
}

fun Passenger.isChild(selectablePassengers: List<Passenger>,
                      allPassengers: List<Passenger>): Boolean {

    return if (SeatMapHelper.hasPassengersToSelect(selectablePassengers)) {
        // Matches on index rather than identity; a passenger missing from allPassengers yields
        // null, which is not CHILD, so false.
        allPassengers.firstOrNull { it.index == this.index }?.type == PassengerType.CHILD
    } else {
        false
    }
}
