/*
 * Lists the three flight kinds used here: return, one-way and unknown.
 */
package com.ixrerex.android.fusion.ui.nativehome.analytics

enum class FlightType {
    RETURN, ONEWAY, UNKNOWN
}
