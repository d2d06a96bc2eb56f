/*
 * Navigation contract for payment selection, extending the pending-payment wireframe with a
 * signature-returning back and two payment launchers.
 */
package com.evrevex.android.payment.ui.paymentselect.wireframe

import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.ancillary.Ancillary
import com.evrevex.android.payment.ui.common.base.PendingPaymentWireFrame

import java.util.ArrayList

interface PaymentSelectWireframe : PendingPaymentWireFrame {
    fun back(signature: String)
    /**
     * Both launchers take the same five values, which the implementation passes on as intent
     * extras to the chosen payment screen.
     */
    fun startCardPaymentFlow(
        bookings: Bookings,
        manageBookingFlow: Boolean,
        chsFlow: Boolean,
        passengerAncillaryConfiguration: ArrayList<Ancillary>,
        isPaymentProcessedThroughArBagFlow: Boolean,
    )

    fun startIdealPaymentFlow(
        bookings: Bookings,
        manageBookingFlow: Boolean,
        chsFlow: Boolean,
        passengerAncillaryConfiguration: ArrayList<Ancillary>,
        isPaymentProcessedThroughArBagFlow: Boolean,
    )
}
