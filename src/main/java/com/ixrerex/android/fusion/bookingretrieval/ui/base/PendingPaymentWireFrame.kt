/*
 * Declares the two navigation exits a pending-payment flow can take.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.base

interface PendingPaymentWireFrame {
    fun navigateToContactUs()
    fun finishWithPendingResult()
}
