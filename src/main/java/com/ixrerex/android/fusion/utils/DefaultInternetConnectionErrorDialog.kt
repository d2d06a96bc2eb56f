/*
 * Shows a generic offline error alert whose OK button only dismisses it.
 */
package com.ixrerex.android.fusion.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ixrerex.android.fusion.R

class DefaultInternetConnectionErrorDialog(private val context: Context) : InternetConnectionErrorDialog {
    /**
     * The builder is made once, on the first show, and then reused; each show() call builds and
     * displays a new dialog from it.
     */
    private val builder by lazy {
        AlertDialog.Builder(context)
            .setTitle(R.string.common_alert_title_error)
            .setMessage(R.string.common_error_offline_message)
            .setPositiveButton(R.string.common_ok) { dialog, _ -> dialog.dismiss() }
    }

    override fun show() {
        builder.show()
    }
}
