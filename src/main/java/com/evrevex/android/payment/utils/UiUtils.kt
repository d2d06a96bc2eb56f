/*
 * Shows an alert dialog with a title, a message and one positive button, each given as a string
 * resource ID.
 */
package com.evrevex.android.payment.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes

object UiUtils {

  fun showSingleButtonAlertDialog(@StringRes titleId: Int, @StringRes messageId: Int, @StringRes buttonId: Int, context: Context,
                                  clickListener: DialogInterface.OnClickListener) {

    val builder = AlertDialog.Builder(context)
    builder.setTitle(context.getString(titleId))
    builder.setMessage(context.getString(messageId))
    builder.setPositiveButton(context.getString(buttonId), clickListener)
    // Tapping the button calls clickListener and closes the dialog.
    builder.show()
  }
}
