/*
 * Renders the flight summary screen, showing either a list of flights filled through
 * FlightSummaryAdapter or an empty state with a retry button, plus a blocking progress dialog and
 * several alert dialogs. A caller drives what is shown through the show, hide and set methods.
 * User input comes back as Rx observables for toolbar navigation, retry, flight selection and
 * dialog buttons. The payment-pending and cancelled-booking dialogs are only built when their
 * observables are subscribed, so the matching show methods do nothing before that. Unsubscribing
 * dismisses those dialogs.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.jakewharton.rxbinding.support.v7.widget.RxToolbar
import com.ixrerex.android.fusion.bookingretrieval.R
import com.ixrerex.android.fusion.bookingretrieval.databinding.ActivityFlightSummaryBinding
import com.ixrerex.android.fusion.bookingretrieval.ui.base.ToolbarView
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter.FlightSummaryAdapter
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.adapter.ItemViewContainer

import rx.Observable
import rx.subscriptions.Subscriptions

class DefaultFlightSummaryView(context: Context) : ToolbarView(context), FlightSummaryView {

    /**
     * Inflating with attachToParent true adds the layout as a child of this view, so every binding
     * reference below points into this view's own hierarchy.
     */
    private val binding: ActivityFlightSummaryBinding = ActivityFlightSummaryBinding.inflate(LayoutInflater.from(context), this, true)
    private var dialog: ProgressDialog
    /**
     * Starts empty and is attached to the list only in setFlightsList; setData replaces its items
     * on each call.
     */
    private val adapter: FlightSummaryAdapter = FlightSummaryAdapter(listOf())
    private var paymentPendingAlertDialog: AlertDialog? = null
    private var bookingCanceleldAlertDialog: AlertDialog? = null
    override fun getView(): DefaultFlightSummaryView = this


    init {
        dialog = ProgressDialog(context)
        // Points the inherited nullable toolbar at the bound one, which is why observeToolbarClick
        // can use toolbar!! after construction.
        toolbar = binding.toolbar
        initToolbar(context.getString(R.string.flightSummary_navigationTitle))
    }

    /**
     * Emits true for the positive button and false for the negative one, then completes. Because
     * the dialog is not cancelable, a button tap or an unsubscribe is the only way the stream
     * ends.
     */
    override fun observePaymentPendingDialogClick(): Observable<Boolean> {
        return Observable.create { subscriber ->
            paymentPendingAlertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                    .setTitle(R.string.paymentStatus_pendingTitle)
                    .setMessage(R.string.paymentStatus_pendingMessage)
                    .setPositiveButton(R.string.paymentStatus_pendingExitMyTrips) { _: DialogInterface?, _: Int ->
                        subscriber.onNext(true)
                        subscriber.onCompleted()
                    }
                    .setNegativeButton(R.string.paymentStatus_pendingContactUs) { _: DialogInterface?, _: Int ->
                        subscriber.onNext(false)
                        subscriber.onCompleted()
                    }
                    .setCancelable(false)
                    .create()
            // Unsubscribing dismisses the dialog. The field keeps the last dialog, and a new
            // subscription replaces it with a freshly built one.
            subscriber.add(Subscriptions.create { paymentPendingAlertDialog?.dismiss() })
        }
    }

    override fun showPaymentPendingAlertDialog(showExit: Boolean) {
        paymentPendingAlertDialog?.show()
        if (showExit) {
            // AlertDialog creates its buttons when it is shown, so this relabelling only works
            // because it follows show(); before that, getButton returns null.
            paymentPendingAlertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setText(R.string.common_exit)
        }
    }

    override fun observeToolbarClick(): Observable<Void?> {
        return RxToolbar.navigationClicks(toolbar!!)
    }

    override fun observeTryAgainClick(): Observable<Void?> {
        return binding.emptyState.observeTryAgainClick()
    }

    /**
     * Entries may be null. The adapter is reassigned on every call, and the content becomes
     * visible while the empty state is hidden.
     */
    override fun setFlightsList(flightSummaryList: List<ItemViewContainer?>?) {
        adapter.setData(flightSummaryList)
        binding.flightSummaryContent.visibility = VISIBLE
        binding.emptyState.visibility = GONE
        binding.flightSummaryList.adapter = adapter
    }

    override fun showLoading() {
        // The dialog is reconfigured on each call. Because it cannot be cancelled, it stays up
        // until hideLoading runs.
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog.setMessage(dialog.context.getString(R.string.bookingRetrieval_retrievingBooking_loading))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun hideLoading() {
        // The isShowing check means that calling this with no dialog on screen does nothing.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun showEmptyState() {
        binding.emptyState.message.setText(R.string.flightSummary_emptyState_genericRetrievalError)
        binding.emptyState.button.setText(R.string.flightSummary_emptyState_tryAgain)
        binding.flightSummaryContent.visibility = GONE
        binding.emptyState.visibility = VISIBLE
    }

    override fun showCertificatePinErrorDialog() {
        // Uses the plain context rather than the DialogTheme wrapper. No observable reports the OK
        // tap, so the caller only learns that the dialog was shown.
        AlertDialog.Builder(context)
                .setTitle(R.string.cert_error_title)
                .setMessage(R.string.cert_error_description)
                .setPositiveButton(resources.getString(R.string.common_ok)) { dialogInterface, _ -> dialogInterface.dismiss() }
                .show()
    }

    override fun observeSelectFlight(): Observable<Int?> {
        return adapter.selectFlightObservable
    }

    override fun handleCancelledBookingResult() {
        // Hides both the content and the empty state so that only the dialog remains. If
        // observeCancelledBookingDialogClick was never subscribed, the dialog is null and nothing
        // appears.
        binding.flightSummaryContent.visibility = GONE
        binding.emptyState.visibility = GONE
        bookingCanceleldAlertDialog?.show()
    }

    override fun observeCancelledBookingDialogClick(): Observable<Void?> {
        // Emits a single null when OK is tapped, then completes.
        return Observable.create { subscriber ->
            bookingCanceleldAlertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
                    .setTitle(R.string.bookingRetrieval_booking_cancelled_error_title)
                    .setMessage(R.string.bookingRetrieval_error_cancelled_booking)
                    .setPositiveButton(R.string.common_alert_ok) { _: DialogInterface?, _: Int ->
                        subscriber.onNext(null)
                        subscriber.onCompleted()
                    }
                    .setCancelable(false)
                    .create()
            subscriber.add(Subscriptions.create { bookingCanceleldAlertDialog?.dismiss() })
        }
    }
}
