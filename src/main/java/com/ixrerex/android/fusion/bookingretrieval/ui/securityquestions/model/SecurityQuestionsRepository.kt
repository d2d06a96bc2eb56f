/*
 * Declares a source that supplies the full list of security questions.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.model

interface SecurityQuestionsRepository {
    fun getSecurityQuestions(): List<SecurityQuestion>
}
