/*
 * Adult, child and infant counts the user picked in the selector.
 */
package com.ixrerex.android.fusion.ui.nativehome.passengers

data class SelectedNumberOfPax(
    val nrOfAdults: Int,
    val nrOfChildren: Int,
    val nrOfInfants: Int
)
