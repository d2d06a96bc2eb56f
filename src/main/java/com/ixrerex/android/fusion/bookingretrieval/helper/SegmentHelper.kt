/*
 * Null-safe extensions on SegmentSummary: a null receiver or null legs yields null, false or an
 * empty list rather than throwing.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper

import com.ixrerex.flight.booking.CheckInStatus
import com.ixrerex.flight.booking.LegSummary
import com.ixrerex.flight.booking.SegmentSummary

fun SegmentSummary?.getFirstLeg(): LegSummary? =
    /** Get the first leg most left of the segment */
    this?.legs?.firstOrNull()

fun SegmentSummary?.getLastLeg(): LegSummary? = this?.legs?.lastOrNull()

fun SegmentSummary?.isCheckInOpen() = if (this?.checkInStatus == CheckInStatus.OPEN) true else false

/**
 * Legs with a null id are dropped.
 */
fun SegmentSummary?.getLegsIds(): List<String> = this?.legs?.mapNotNull { it.id } ?: emptyList()
