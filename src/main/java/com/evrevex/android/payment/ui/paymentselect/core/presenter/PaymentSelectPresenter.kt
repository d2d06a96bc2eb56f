/*
 * Lifecycle hooks for the payment selection screen, plus a signature update.
 */
package com.evrevex.android.payment.ui.paymentselect.core.presenter

interface PaymentSelectPresenter {
    fun updateSignature(signature: String?)
    fun onCreate()
    fun onDestroy()
}
