/*
 * Lets a presenter observe pending-payment dialog clicks and toggle that alert dialog.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.base

import rx.Observable

interface PendingPaymentView {
    fun observePaymentPendingDialogClick(): Observable<Boolean>
    fun showPaymentPendingAlertDialog(show: Boolean)
}
