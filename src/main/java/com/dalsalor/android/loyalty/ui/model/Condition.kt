/*
 * Holds a request parameter name together with the Validation attached to it.
 */
package com.dalsalor.android.loyalty.ui.model

data class Condition(
    val requestParameter: String,
    val validation: Validation,
)
