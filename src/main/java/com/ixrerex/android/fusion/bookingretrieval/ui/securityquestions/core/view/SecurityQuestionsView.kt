/*
 * Screen operations the presenter drives: click streams for continue and toolbar navigation, list
 * display, continue button state, answer checking, and saving, restoring or clearing the
 * per-question answer codes.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view

import android.view.View
import rx.Observable

interface SecurityQuestionsView {

    fun getView(): View

    fun observeToolbarClick(): Observable<Void>

    fun observeContinueClick(): Observable<Void>

    fun displayQuestions()

    fun enableContinueButton()

    fun disableContinueButton()

    fun displayRetryWarningDialog()

    fun validateActualAnswersVsExpectedAnswers(): Boolean

    fun validateContinueButtonAvailability()

    fun getCurrentSelections(): IntArray

    fun restoreSelections(answers: IntArray)

    fun resetSelections()
}
