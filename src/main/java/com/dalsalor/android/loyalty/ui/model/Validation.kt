/*
 * Bundles integer min and max bounds, allowed special characters and a list of regex checks.
 */
package com.dalsalor.android.loyalty.ui.model

data class Validation(
    val allowedSpecialCharacters: String,
    val max: Int,
    val min: Int,
    val regexValidations: List<RegexValidation>,
)
