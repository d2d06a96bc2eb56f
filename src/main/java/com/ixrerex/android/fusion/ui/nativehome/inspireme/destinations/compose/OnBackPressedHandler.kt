/*
 * Wraps a back-press callback as a function object that forwards each call unchanged.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.compose

internal class OnBackPressedHandler(private val onBackPressed: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
