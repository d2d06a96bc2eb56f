/*
 * Pairs a regex pattern, stored as a raw string, with an error localization id.
 */
package com.dalsalor.android.loyalty.ui.model

data class RegexValidation(
    val errorLocalizationId: String,
    val regex: String,
)
