/*
 * Top-level value holding the loyalty options; data class equality compares the whole list.
 */
package com.dalsalor.android.loyalty.ui.model

data class LoyaltyConfiguration(
    val loyaltyOptions: List<LoyaltyOption>,
)
