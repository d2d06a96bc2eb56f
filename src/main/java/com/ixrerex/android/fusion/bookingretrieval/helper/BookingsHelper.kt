package com.ixrerex.android.fusion.bookingretrieval.helper

import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.SegmentSummary

/**
 * Get [SegmentSummary] selected from the [Bookings].
 *
 * @param flightsSelected List of indices of the selected segments.
 */
fun Bookings.getSelectedSegments(flightsSelected: List<Int>): List<SegmentSummary> {
    // The result follows the order of flightsSelected, repeats an index as often as it appears,
    // and is empty for an empty list.
    return flightsSelected.map { BookingsHelper.getSegment(this, it)!! }
}

/**
 * Get [SegmentSummary] selected from the [Bookings].
 *
 * @param segmentSelected Index of the selected segment.
 * */
fun Bookings.getSelectedSegment(segmentSelected: Int): List<SegmentSummary> {
    // Wraps the single index so the result is a one-element list.
    return getSelectedSegments(listOf(segmentSelected))
}
