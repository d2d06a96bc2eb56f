/*
 * Models a seat price as a min–max range, a single amount, or free, with an optional currency
 * code.
 */
package com.evrevex.android.seatmaps.model

sealed class Price {
    data class MinMax(val min: Double, val max: Double, val currencyCode: String?) : Price()
    data class Regular(val value: Double, val currencyCode: String?) : Price()
    object Free : Price()
}
