/*
 * Wraps one non-cancellable spinner dialog created with the given context; show and hide both
 * check isShowing first, so repeated calls to either do nothing.
 */
package com.evrevex.android.payment.ui.widget

import android.app.ProgressDialog
import android.content.Context
import com.evrevex.android.payment.R

class PaymentProgressDialog(val context: Context) {
  private val dialog: ProgressDialog? = ProgressDialog(context)

  fun showLoadingDialog() {
    dialog?.let {
      if (!it.isShowing) {
        it.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        it.setMessage(context.getString(
            R.string.creditCardPayment_paymentRequest_loading_message))
        it.isIndeterminate = true
        // Together these flags block back-press and outside-touch dismissal, so only
        // hideLoadingDialog closes the dialog.
        it.setCancelable(false)
        it.setCanceledOnTouchOutside(false)
        it.show()
      }
    }
  }

  fun hideLoadingDialog() {
    dialog?.let {
      if (it.isShowing) {
        it.dismiss()
      }
    }
  }
}
