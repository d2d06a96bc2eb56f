/*
 * Holds cabin-bag settings: paid-bag flag, guarantee code, included fare classes.
 */
package com.evrevex.android.boardingpass.model

data class CabinBagConfiguration(val paidCabinBagEnabled: Boolean, val cabinBagGuaranteedCode: String, val paidCabinBagIncludedFareClasses: List<String>)
