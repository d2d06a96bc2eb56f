/*
 * Holds a list position and a passenger, with a flag saying whether a cabin bag should be
 * guaranteed.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.list.viewmodel

import com.ixrerex.flight.booking.Passenger

data class AddOrRemoveCabinBagReference(val position: Int, val passenger: Passenger, val shouldGuaranteeCabinBag: Boolean)
