/*
 * Groups one field's conditions, input type, localization id and info-display flag.
 */
package com.dalsalor.android.loyalty.ui.model

data class Field(
    val conditions: List<Condition>,
    val inputType: String,
    val localizationId: String,
    val shouldShowInfo: Boolean,
)
