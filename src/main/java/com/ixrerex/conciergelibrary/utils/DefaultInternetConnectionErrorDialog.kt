/*
 * Shows a fixed offline error alert whose OK button dismisses it. The builder is created lazily on
 * the first show() and then reused, and each show() call builds and displays a new dialog from
 * that builder.
 */
package com.ixrerex.conciergelibrary.utils

import android.content.Context
import com.norrito.android.R

internal class DefaultInternetConnectionErrorDialog(private val context: Context) : InternetConnectionErrorDialog {

    private val builder by lazy {
        androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(R.string.common_alert_title_error)
                .setMessage(R.string.common_error_offline_message)
                .setPositiveButton(R.string.common_ok) { dialog, which -> dialog.dismiss() }
    }

    override fun show() {
        builder.show()
    }
}
