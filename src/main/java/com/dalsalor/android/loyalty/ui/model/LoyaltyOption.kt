/*
 * One loyalty option: a localization id plus its fields, kept in list order.
 */
package com.dalsalor.android.loyalty.ui.model

data class LoyaltyOption(
    val fields: List<Field>,
    val localizationId: String,
)
