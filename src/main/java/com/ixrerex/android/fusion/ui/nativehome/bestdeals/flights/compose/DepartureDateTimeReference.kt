/*
 * Getter reference that returns a deal's nullable departure date-time string.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal

private val departureDateTimeReference: (BestDeal) -> String? = BestDeal::departureDateTime
