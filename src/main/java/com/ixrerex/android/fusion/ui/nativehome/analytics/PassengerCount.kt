/*
 * Holds adult, child and infant counts; the second constructor parses each count from text.
 */
package com.ixrerex.android.fusion.ui.nativehome.analytics

data class PassengerCount(val numAdults: Int, val numChildren: Int, val numInfants: Int) {
    /**
     * toInt throws NumberFormatException if any string is not a plain integer, such as a blank
     * one.
     */
    constructor(numAdults: String, numChildren: String, numInfants: String) : this(numAdults.toInt(), numChildren.toInt(), numInfants.toInt())
}
