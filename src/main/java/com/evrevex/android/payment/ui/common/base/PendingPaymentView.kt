package com.evrevex.android.payment.ui.common.base

import rx.Observable

/**
 * Base PendingPaymentView interface, methods common to all implementing classes.
 */
interface PendingPaymentView {

    /**
     * Emits a Boolean per click; implementations define what each value means.
     */
    fun observePaymentPendingDialogClick(): Observable<Boolean>

    fun showPaymentPendingAlertDialog()

    fun showPendingRetryAlertDialog()
}
