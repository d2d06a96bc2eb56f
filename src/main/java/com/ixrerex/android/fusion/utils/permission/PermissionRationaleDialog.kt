/*
 * Builds and shows an alert that the user cannot cancel. The positive button runs its callback,
 * dismisses the alert and opens the system app-details settings screen for this app. The negative
 * button only runs its callback and dismisses.
 */
package com.ixrerex.android.fusion.utils.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ixrerex.android.fusion.R

class PermissionRationaleDialog(
    val context: Context,
    val title: String,
    val message: String,
    val onPositiveAction: () -> Unit = {},
    val onNegativeAction: () -> Unit = {},
) {

    // Holds the dialog built by the most recent show(); each call builds a new one.
    private var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                R.string.fusion_homeScreen_location_permission_dialog_affirmativeBtn
            ) { dialog, _ ->
                onPositiveAction()
                // The dialog is dismissed before the settings screen is launched.
                dialog.dismiss()

                val intent =
                    Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK lets startActivity work even when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                // Produces "package:<packageName>", which tells the settings screen which app to
                // show.
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri

                context.startActivity(intent)
            }
            .setNegativeButton(
                R.string.fusion_homeScreen_location_permission_dialog_negativeBtn
            ) { dialog, _ ->
                onNegativeAction()
                dialog.dismiss()
            }
            .create()
        dialog?.show()
    }
}
