/*
 * Two actions a selector dialog field can apply: add or subtract.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.compose.pickers

enum class PaxSelectorDialogFieldAction { Add, Subtract }
