/*
 * Holds passenger counts per age group as mutable strings, defaulting to one adult, no children
 * and no infants.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class NumberOfPax(
    var adultsCount: String = "1",
    var childrenCount: String = "0",
    var infantsCount: String = "0"
)
