/*
 * Reports how a payment options update ended. Changed and unchanged outcomes carry the details,
 * and failure carries no data.
 */
package com.ixrerex.conciergelibrary.utils

import com.evrevex.android.ancillaries.utils.PaymentOptionsDetails

interface ConciergePaymentOptionsCallback {
    fun onPaymentOptionsUpdated(paymentOptionsDetails: PaymentOptionsDetails)
    fun onPaymentOptionsNotModified(paymentOptionsDetails: PaymentOptionsDetails)
    fun onPaymentOptionsUpdateFailed()
}
