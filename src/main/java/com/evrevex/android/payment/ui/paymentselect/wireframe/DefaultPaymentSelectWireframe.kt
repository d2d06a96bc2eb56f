/*
 * Carries out navigation for the payment selection screen. It either ends the activity with a
 * result code, or launches PaymentFormActivity or IdealPaymentActivity for a result, passing the
 * same five booking extras. Each finishing method sets a result before finish(), so the caller
 * receives it. The two launch methods use separate request codes, so the returning result can be
 * told apart.
 */
package com.evrevex.android.payment.ui.paymentselect.wireframe

import android.app.Activity
import android.content.Intent

import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.ancillary.Ancillary
import com.evrevex.android.payment.ui.form.PaymentFormActivity
import com.evrevex.android.payment.ui.idealpayment.IdealPaymentActivity
import com.evrevex.android.payment.ui.paymentselect.PaymentSelectActivity
import com.evrevex.android.payment.utils.StringUtils

import java.util.ArrayList

class DefaultPaymentSelectWireframe(activity: PaymentSelectActivity) : PaymentSelectWireframe {
    private val activity: Activity = activity

    override fun back(signature: String) {
        // A blank signature sets no result here, so the activity just finishes; a non-blank one is
        // returned as an extra under result code 787.
        if (!StringUtils.isBlank(signature)) {
            val intent = Intent()
            intent.putExtra("com.evrevex.android.payment.extras.PAYMENT_SIGNATURE", signature)
            // Payment success result code
            activity.setResult(787, intent)
        }
        activity.finish()
    }

    override fun startCardPaymentFlow(
        bookings: Bookings,
        manageBookingFlow: Boolean,
        chsFlow: Boolean,
        passengerAncillaryConfiguration: ArrayList<Ancillary>,
        isPaymentProcessedThroughArBagFlow: Boolean,
    ) {
        // The Bookings and Ancillary list go in as extras, so their types must be Serializable or
        // Parcelable for putExtra to accept them; the receiving activity must read the same key
        // strings.
        Intent(
            activity,
            PaymentFormActivity::class.java,
        ).apply {
            putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings)
            putExtra("com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW", manageBookingFlow)
            putExtra("com.evrevex.android.payment.extras.EXTRA_CHS_FLOW", chsFlow)
            putExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG", passengerAncillaryConfiguration)
            putExtra("com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW", isPaymentProcessedThroughArBagFlow)
        }.also {
            activity.startActivityForResult(it, PaymentSelectActivity.CARD_PAYMENT_REQUEST_CODE)
        }
    }

    override fun startIdealPaymentFlow(
        bookings: Bookings,
        manageBookingFlow: Boolean,
        chsFlow: Boolean,
        passengerAncillaryConfiguration: ArrayList<Ancillary>,
        isPaymentProcessedThroughArBagFlow: Boolean,
    ) {
        // Same extras and keys as the card flow; only the target activity and the request code
        // differ.
        Intent(
            activity,
            IdealPaymentActivity::class.java,
        ).apply {
            putExtra("com.evrevex.android.payment.extras.EXTRA_BOOKINGS", bookings)
            putExtra("com.evrevex.android.payment.extras.EXTRA_MANAGE_BOOKING_FLOW", manageBookingFlow)
            putExtra("com.evrevex.android.payment.extras.EXTRA_CHS_FLOW", chsFlow)
            putExtra("com.evrevex.android.payment.extras.EXTRA_LIST_OF_SUPPORTED_ANCILLARY_CONFIG", passengerAncillaryConfiguration)
            putExtra("com.evrevex.android.payment.extras.EXTRA_PAYMENT_PROCESSED_THROUGH_AR_BAG_FLOW", isPaymentProcessedThroughArBagFlow)
        }.also {
            activity.startActivityForResult(it, PaymentSelectActivity.IDEAL_PAYMENT_REQUEST_CODE)
        }
    }

    override fun navigateToContactUs() {
        // Result code only, with no data intent.
        activity.setResult(PaymentSelectActivity.PAYMENT_NAVIGATE_TO_CONTACT_US_CODE)
        activity.finish()
    }

    override fun finishWithPendingResult() {
        // Like navigateToContactUs, but with the return-to-trip-list code.
        activity.setResult(PaymentSelectActivity.PAYMENT_RETURN_TO_TRIP_LIST_CODE)
        activity.finish()
    }

}
