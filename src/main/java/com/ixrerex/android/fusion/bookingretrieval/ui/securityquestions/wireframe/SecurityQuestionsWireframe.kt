/*
 * Declares the forward and back navigation a security questions screen can trigger.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe

interface SecurityQuestionsWireframe {
    fun navigateToNextStep()
    fun navigateBack(): Any
}
