/*
 * Holds one trip segment's analytics values; the three optional strings default to empty.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper.analytics

data class TripAnayticSegment(
    val segmentType: String,
    val frequency: Int,
    val segmentVendor: String? = "",
    val segmentDestination: String? = "",
    val segmentOrigin: String? = "")
