/*
 * Declares what the bag summary screen's presenter handles: starting with bookings and a finish
 * callback, back and contact-us input, summary refresh, and exits.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.core.presenter

import com.ixrerex.flight.booking.Bookings

interface BagsSummaryPresenter {
    fun onCreate(bookings: Bookings?, onFinished: () -> Unit)
    fun onContactUsClicked()
    fun onDestroy()
    fun onBackPressed()
    fun finishSuccessfulBagSelection()
    fun redirectBackToTripList()
    fun redirectBackToTripDetailsScreen()
    fun onUpdateSummary(bookings: Bookings)
}
