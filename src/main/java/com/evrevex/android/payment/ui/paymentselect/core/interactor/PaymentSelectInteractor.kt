/*
 * Exposes the booking data and flow flags that the payment selection screen reads, plus a setter
 * that replaces the held bookings.
 */
package com.evrevex.android.payment.ui.paymentselect.core.interactor

import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.ancillary.Ancillary

import java.util.ArrayList

interface PaymentSelectInteractor {
    fun updateBookings(bookings: Bookings)
    val bookings: Bookings
    val isManageMyBookingFlow: Boolean
    val isChsFlow: Boolean
    val ancillaryConfigurationList: ArrayList<Ancillary>
    val isPaymentProcessedThroughArBagScanFlow: Boolean
}
