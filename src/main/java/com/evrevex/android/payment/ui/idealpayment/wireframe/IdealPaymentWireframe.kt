/*
 * Navigation for iDEAL payment: open a URL in a Chrome tab, return an optional signature, or
 * finish with bookings and outcome flags.
 */
package com.evrevex.android.payment.ui.idealpayment.wireframe

import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.payment.ui.common.base.PendingPaymentWireFrame

interface IdealPaymentWireframe : PendingPaymentWireFrame {

    fun openChromeCustomTab(url: String)

    fun back(signature: String?)

    fun finishPayment(bookings: Bookings, hasFailed: Boolean, isCancelled: Boolean)
}
