package com.evrevex.android.payment.ui.common.base

/**
 * Base PendingPaymentWireFrame interface to be implemented by all implementations.
 */
interface PendingPaymentWireFrame {

    /**
     * Implementations decide how the pending result reaches the caller.
     */
    fun finishWithPendingResult()

    fun navigateToContactUs()
}
