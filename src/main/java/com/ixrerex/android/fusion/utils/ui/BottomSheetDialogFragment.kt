/*
 * Shows a CustomBottomSheetFragment through the fragment manager of the hosting AppCompatActivity
 * and dismisses it when isDismissed becomes true. It does nothing when the context is not an
 * AppCompatActivity.
 */
package com.ixrerex.android.fusion.utils.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun BottomSheetDialogFragment(
    isDismissed: Boolean = false,
    onDismiss: (() -> Unit)? = {},
    content: @Composable () -> Unit,
) {

    // Get the FragmentManager from the current Context
    val activity: AppCompatActivity? = LocalContext.current as? AppCompatActivity
    val fragmentManager = activity?.supportFragmentManager

    // Launch the CustomBottomSheetFragment
    LaunchedEffect(Unit) {
        // A null onDismiss is replaced with a no-op.
        val bottomSheet = CustomBottomSheetFragment(onDismiss ?: {}, content)
        fragmentManager?.let {
            bottomSheet.show(it, "BottomSheetFragment")
        }
    }

    // Runs again on every change of isDismissed.
    LaunchedEffect(isDismissed) {
        if (isDismissed) {
            val bottomSheet =
                fragmentManager?.findFragmentByTag("BottomSheetFragment") as? CustomBottomSheetFragment
            bottomSheet?.dismiss()
        }
    }
}
