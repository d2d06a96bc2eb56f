/*
 * Lifecycle contract for the security questions screen: create, save state, show questions,
 * destroy.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter

import android.os.Bundle

interface SecurityQuestionsPresenter {

    fun onSaveInstanceState(outState: Bundle)
    fun create(bundle: Bundle?)
    fun destroy()
    fun showQuestions()
}
