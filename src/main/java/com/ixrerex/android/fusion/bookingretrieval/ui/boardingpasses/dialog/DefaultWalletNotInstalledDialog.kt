/*
 * Shows an alert saying the wallet app is missing. Its positive button dismisses the alert and
 * opens the store listing for the wallet package, and its negative button only dismisses it. The
 * builder is created once per instance and reused, and each show() makes a fresh dialog from it.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixrerex.android.fusion.bookingretrieval.R

class DefaultWalletNotInstalledDialog(private val context: Context) : WalletNotInstalledDialog {

    override fun show() {
        val dialog = builder.create()
        // Both buttons get the same colour resource, resolved against the dialog's themed context
        // with no extra theme.
        val positiveButtonColor = ResourcesCompat.getColor(
            dialog.context.resources,
            R.color.category1Color,
            null
        )
        // getButton returns the buttons only once the dialog has been created during show, so the
        // colours are set in the show listener.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveButtonColor)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(positiveButtonColor)
        }
        dialog.show()
    }

    /**
     * The builder is built lazily on the first show() and then reused, so every dialog this
     * instance creates shares the same titles and click handlers.
     */
    private val builder by lazy {
        MaterialAlertDialogBuilder(context, R.style.WalletNotInstalledDialogTheme)
            .setTitle(R.string.boarding_pass_google_wallet_not_found_title)
            .setMessage(R.string.boarding_pass_install_google_wallet_message)
            .setPositiveButton(R.string.boarding_pass_wallet_dialog_positive_button_title) { dialogInterface, _ ->
                dialogInterface.dismiss()
                openPlayStore()
            }
            .setNegativeButton(R.string.boarding_pass_wallet_dialog_negative_button_title) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
    }

    // Falls back to the web Play Store page when no market app can handle the intent.
    private fun openPlayStore() {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + WALLET_ID)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(PLAY_STORE_URI + WALLET_ID)
                )
            )
        }
    }

    /**
     * Either URI prefix is joined with WALLET_ID, so both routes open the same listing.
     */
    companion object {
        private const val MARKET_URI = "market://details?id="
        private const val PLAY_STORE_URI = "https://play.google.com/store/apps/details?id="
        private const val WALLET_ID = "com.google.android.apps.walletnfcrel"
    }
}
