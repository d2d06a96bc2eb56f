/*
 * Adds Segment checks that read a comma-separated code list from the segment metadata and test it
 * for one code. JvmName fixes the Java class name as SegmentUtilsKt.
 */
@file:JvmName("SegmentUtilsKt")

package com.ixrerex.conciergelibrary.data.utils.trips

import com.ixrerex.tripstore.client.Segment

private const val SPECIAL_ASSISTANCE_CODES_KEY = "specialAssistanceCodes"
const val STAFF_TRAVEL_SSR_CODE = "FHL"
const val FORMER_HAND_LUGGAGE_SSR_CODE = "FHLP"

fun Segment.isFormerHandLuggagePolicy(): Boolean {
    val specialAssistanceCodes = getSpecialAssistanceCodes()
    // Matches whole split entries, so a value of "FHLP" alone does not make isStaffTravel true,
    // and a missing key gives false.
    return specialAssistanceCodes?.contains(FORMER_HAND_LUGGAGE_SSR_CODE) ?: false
}

fun Segment.isStaffTravel(): Boolean {
    val specialAssistanceCodes = getSpecialAssistanceCodes()
    return specialAssistanceCodes?.contains(STAFF_TRAVEL_SSR_CODE) ?: false
}

private fun Segment.getSpecialAssistanceCodes(): List<String>? {
    val specialAssistanceCodes = metadata.getOrDefault(SPECIAL_ASSISTANCE_CODES_KEY, null) as String?
    return specialAssistanceCodes?.split(',')
}
