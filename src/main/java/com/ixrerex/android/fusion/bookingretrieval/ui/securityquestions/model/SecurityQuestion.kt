/*
 * Holds a question's text map and the boolean answer it expects.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model

data class SecurityQuestion(
    val correctAnswer: Boolean,
    val text: Map<String, String>)
