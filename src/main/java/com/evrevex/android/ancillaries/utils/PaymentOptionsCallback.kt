package com.evrevex.android.ancillaries.utils

/**
 * Single-method contract; the load source lets implementers tell the triggering screens apart.
 */
interface PaymentOptionsCallback {

    /**
     * Triggers the payment options publisher
     *
     * @param paymentOptionsLoadSource a [PaymentOptionsLoadSource] enum value to indicate where
     *                                 the call was triggered from
     *
     */
    fun triggerPaymentOptionsPublisher(paymentOptionsLoadSource: PaymentOptionsLoadSource)
}
