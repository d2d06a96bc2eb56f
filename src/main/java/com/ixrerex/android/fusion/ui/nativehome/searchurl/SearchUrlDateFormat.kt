/*
 * Holds one string each for the day, month and year of the outbound and inbound dates.
 */
package com.ixrerex.android.fusion.ui.nativehome.searchurl

data class SearchUrlDateFormat(
    val inboundDay: String,
    val inboundMonth: String,
    val inboundYear: String,
    val outboundDay: String,
    val outboundMonth: String,
    val outboundYear: String
)
