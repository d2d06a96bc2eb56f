/*
 * Contract for the payment selection screen: setup calls, its root view, and click streams.
 */
package com.evrevex.android.payment.ui.paymentselect.core.view

import android.view.View

import rx.Observable

interface PaymentSelectView {
    val view: View

    fun setUpToolbar()
    fun displayPaymentOptions()

    fun observeUpClicks(): Observable<Void>
    fun observePaymentItemClick(): Observable<String>
}
