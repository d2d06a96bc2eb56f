/*
 * View contract for the iDEAL payment screen, built on PendingPaymentView. It exposes the chosen
 * Bank and turns user actions (list taps, up presses, dialog buttons) into rx Observables, so a
 * presenter subscribes instead of registering listeners. Loading, alert, success and pending
 * dialogs are shown through direct calls.
 */
package com.evrevex.android.payment.ui.idealpayment.core.view

import android.content.DialogInterface
import android.view.View

import androidx.annotation.StringRes

import com.evrevex.android.payment.model.Bank
import com.evrevex.android.payment.network.SupportedBanksRepository
import com.evrevex.android.payment.ui.common.base.PendingPaymentView

import rx.Observable

interface IdealPaymentView : PendingPaymentView {
    val view: View

    val selectedBank: Bank

    fun setUpToolbar()

    /**
     * The listener gets the dialog click once a bank from the banks supplied by repository is
     * picked.
     */
    fun setUpBanksList(repository: SupportedBanksRepository,
                       onSelectListener: DialogInterface.OnClickListener)

    fun showLoading()

    fun hideLoading()

    fun showAlertDialog(@StringRes title: Int, @StringRes message: Int, @StringRes button: Int)

    fun observeRecyclerViewClick(): Observable<Void>

    fun observeUpClicks(): Observable<Void>

    /**
     * Both flags set up the success dialog before its button choice comes back as the emitted
     * Boolean.
     */
    fun observePaymentSuccessDialogClick(isCancellable: Boolean, hasRetry: Boolean): Observable<Boolean>

    fun observeSimpleIdealPendingDialogClick(): Observable<Boolean>

    fun showPaymentSuccessDialog()

    fun showSimplePendingDialog()
}
