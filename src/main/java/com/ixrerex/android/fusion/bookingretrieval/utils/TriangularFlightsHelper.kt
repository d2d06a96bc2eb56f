/*
 * Looks in each segment for a later leg with the same operating flight number as the first leg. If
 * it finds one, the first leg takes that leg's destination and becomes the segment's only leg. The
 * CheckIn is changed in place and returned.
 */
package com.ixrerex.android.fusion.bookingretrieval.utils

import com.ixrerex.flight.booking.CheckIn
import com.ixrerex.flight.booking.LegSummary

object TriangularFlightsHelper {

    fun updateChekInIfNeeded(checkIn: CheckIn): CheckIn {
        val segments = checkIn.bookingSummary.segments
        if (!segments.isEmpty()) {
            for (segmentSummary in segments) {
                val legs = segmentSummary.legs
                segmentSummary.legs = updateLegsIfNeeded(legs)
            }
        }
        return checkIn
    }

    private fun updateLegsIfNeeded(legs: List<LegSummary>): List<LegSummary> {
        if (legs.size <= 1) return legs
        var currentLeg = legs.first()
        var savedLeg: LegSummary? = null
        val listIterator = legs.listIterator(legs.size)
        // The iterator starts past the last leg and walks backward, stopping before index 0, so
        // the last matching leg wins. For example, with legs A(XY1), B(XY2), C(XY1), A gets C's
        // destination and the list becomes [A].
        while (listIterator.previousIndex() > 0) {
            val legToCompare = listIterator.previous()
            if (currentLeg.operatingFlightNumber == legToCompare.operatingFlightNumber) {
                savedLeg = legToCompare
                break
            }
        }
        if (savedLeg != null) {
            currentLeg.destinationAirport = savedLeg.destinationAirport
            return listOf(currentLeg)
        }
        return legs
    }
}
