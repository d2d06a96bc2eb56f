/*
 * Extension functions that work out how many non-infant passengers on the first booking result can
 * still buy a cabin bag for a leg. readyToPurchaseCabinBagsPax subtracts the number of passenger
 * selections with a requested or confirmed cabin bag on the matched segment from the non-infant
 * count. Each lookup reads only the first entry of results and gives an empty list, null or zero
 * when a link is missing.
 */
package com.evrevex.android.ancillaries.bags

import com.ixrerex.flight.booking.AncillaryStatus
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.Passenger
import com.ixrerex.flight.booking.PassengerSelection
import com.ixrerex.flight.booking.PassengerType
import com.ixrerex.flight.booking.SegmentSummary
import com.ixrerex.flight.configurations.ancillary.Ancillary

private const val CABIN_BAG_AVAILABILITY_KEY = "available"
private const val CABIN_BAG_CODE_KEY = "PCBAG"

fun Ancillary?.getAvailability(): Int {
    // A missing ancillary, missing key or non-numeric value all give 0, so "3" becomes 3 and
    // "three" becomes 0.
    return this?.properties?.getOrDefault(CABIN_BAG_AVAILABILITY_KEY, null)?.toIntOrNull() ?: 0
}

fun Bookings.getNonInfants(): List<Passenger> {
    return this.getPassengers().filter { passenger -> passenger.type != PassengerType.INFANT }
}

fun Bookings.getPassengers(): List<Passenger> {
    return results.firstOrNull()?.bookingSummary?.passengers ?: emptyList()
}

fun Bookings.getSegmentSummaryByLegId(legIds: MutableList<String>): SegmentSummary? {
    // Only the first leg id is matched, and an empty list compares segment ids against null.
    return results.firstOrNull()?.bookingSummary?.segments?.firstOrNull { it.id == legIds.firstOrNull() }
}

fun Bookings.getRequestedOrConfirmedCabinBagsCount(legIds: MutableList<String>): Int {
    var cabinBagsCounter = 0
    // Counts selections, not bags: a selection with several qualifying cabin bags adds one.
    val passengerSelections = getSegmentSummaryByLegId(legIds)?.passengerSelections
    if (!passengerSelections.isNullOrEmpty()) {
        for (passengerSelection in passengerSelections) {
            if (passengerSelection.isCabinBagRequestedOrConfirmed()) {
                cabinBagsCounter++
            }
        }
    }
    return cabinBagsCounter
}

fun PassengerSelection.isCabinBagRequestedOrConfirmed(): Boolean {
    if (!this.ancillaries.isNullOrEmpty()) {
        for (ancillary in ancillaries) {
            // Ancillaries in any status other than requested or confirmed are not counted.
            if (ancillary.type == CABIN_BAG_CODE_KEY && (
                        ancillary.status == AncillaryStatus.REQUESTED || ancillary.status == AncillaryStatus.CONFIRMED
                        )
            ) {
                return true
            }
        }
    }
    return false
}

/**
 * Example: 3 adults and 1 infant, with 1 selection holding a confirmed cabin bag, gives 3 - 1 = 2.
 */
fun Bookings.readyToPurchaseCabinBagsPax(legIds: MutableList<String>) =
    this.getNonInfants().size - this.getRequestedOrConfirmedCabinBagsCount(legIds)
