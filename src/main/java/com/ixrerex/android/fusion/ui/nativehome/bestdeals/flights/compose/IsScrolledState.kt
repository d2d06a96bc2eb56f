/*
 * Factory that returns a new scrolled flag, starting as false, on every call.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object IsScrolledState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
