/*
 * Bounds on adult and child counts; infants have no bound here.
 */
package com.ixrerex.android.fusion.ui.nativehome.passengers

data class PaxLimits(
    val minAdultsCount: Int,
    val maxAdultsCount: Int,
    val maxChildrenCount: Int
)
