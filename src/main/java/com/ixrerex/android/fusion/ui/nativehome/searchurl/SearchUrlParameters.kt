/*
 * Holds a flight search as strings: origin and destination, outbound and inbound dates split into
 * day, month and year, a return flag, and passenger counts. Every field defaults to empty, so
 * callers set only the fields they have.
 */
package com.ixrerex.android.fusion.ui.nativehome.searchurl

data class SearchUrlParameters(
    val outbound: String = "",
    val inbound: String = "",
    val outboundDay: String = "",
    val outboundMonth: String = "",
    val outboundYear: String = "",
    val inboundDay: String = "",
    val inboundMonth: String = "",
    val inboundYear: String = "",
    val isReturnFlight: String = "",
    val adultsCount: String = "",
    val childrenCount: String = "",
    val infantCount: String = ""
)
