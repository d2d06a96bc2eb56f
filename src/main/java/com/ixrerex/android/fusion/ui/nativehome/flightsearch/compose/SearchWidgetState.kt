/*
 * Defines three widget states, and only Expanded reports true through AsBool.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose

import com.ixrerex.android.fusion.core.ui.compose.util.AsBool

enum class SearchWidgetState(private val asBool: Boolean) : AsBool {
    Collapsed(false),
    Expanded(true),
    Minimal(false);

    override fun asBool(): Boolean = asBool

    /**
     * Collapsed flips to Expanded, while Expanded and Minimal both go to Collapsed.
     */
    fun reverse(): SearchWidgetState = when (this) {
        Collapsed -> Expanded
        else -> Collapsed
    }
}
