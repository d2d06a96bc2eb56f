/*
 * Deep equality checks that decide whether the published upcoming trip changed. Each level
 * requires equals plus matching status and metadata fields, and the triple checks its leg, segment
 * and trip in turn.
 */
@file:JvmName("TripHelperKt")

package com.ixrerex.conciergelibrary.utils

import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.tripstore.client.Leg
import com.ixrerex.tripstore.client.PaxInfo
import com.ixrerex.tripstore.client.Segment
import com.ixrerex.tripstore.client.Trip

/**
 * TripHelper uses this to skip publishing again when the newly chosen trip matches the current
 * one.
 */
internal fun TripTriple.isSameAs(other: TripTriple): Boolean {
    return this == other &&
            leg.isSameAs(other.leg) &&
            segment.isSameAs(other.segment) &&
            trip.isSameAs(other.trip)
}

private fun Trip.isSameAs(other: Trip): Boolean {
    return this == other &&
            this.bookingStatus == other.bookingStatus &&
            this.metadata == other.metadata
}

private fun Segment.isSameAs(other: Segment): Boolean {
    return this == other &&
            this.segmentType == other.segmentType &&
            this.bookingStatus == other.bookingStatus &&
            this.metadata == other.metadata
}

private fun Leg.isSameAs(other: Leg): Boolean {
    // Passengers are compared pairwise by position through zip, so their order matters.
    return this == other &&
            this.status == other.status &&
            this.passengers.zip(other.passengers)
                .all { (paxFromCurrentLeg, paxFromOtherLeg) -> paxFromCurrentLeg.isSameAs(paxFromOtherLeg) } &&
            this.metadata == other.metadata
}

private fun PaxInfo.isSameAs(other: PaxInfo): Boolean {
    return this == other &&
            this.metadata == other.metadata
}
