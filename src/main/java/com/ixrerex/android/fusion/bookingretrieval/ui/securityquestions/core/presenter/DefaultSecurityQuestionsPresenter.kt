/*
 * Drives the security questions screen: on create it wires the view's continue and toolbar clicks
 * to answer checking and navigation, logs a screen event, fills the list and restores any saved
 * answer codes. All Rx subscriptions go into one composite that destroy clears. The saved state is
 * the view's int array of answer codes, written in onSaveInstanceState and read back in create.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.presenter

import android.os.Bundle
import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.core.view.SecurityQuestionsView
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.wireframe.SecurityQuestionsWireframe
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class DefaultSecurityQuestionsPresenter(
    private val analyticsClient: MttAnalyticsClient,
    private val view: SecurityQuestionsView,
    private val wireframe: SecurityQuestionsWireframe
) : SecurityQuestionsPresenter {

    private val subscription = CompositeSubscription()

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putIntArray(PRESELECTION_QUESTIONS, view.getCurrentSelections())
    }

    override fun create(bundle: Bundle?) {
        observeContinueClick()
            .also { subscription.add(it) }

        observeToolbarClick()
            .also { subscription.add(it) }

        analyticsClient.trackAnalyticsScreen(
            MttEvent.create()
                .event("SecurityQuestions")
                .property("Product", "CheckIn")
                .build()
        )
        // Must run before restoreSelections, because displayQuestions creates the adapter that
        // restoreSelections notifies; reversing the two would touch an uninitialized lateinit
        // property.
        showQuestions()

        bundle?.getIntArray(PRESELECTION_QUESTIONS)
            .takeIf { it != null }
            ?.apply {
                view.restoreSelections(this)
            }
    }

    /**
     * throttleFirst passes the first click and drops any others within 600 ms, so two taps 200 ms
     * apart check the answers only once.
     */
    private fun observeContinueClick(): Subscription =
        view.observeContinueClick()
            .throttleFirst(600L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (view.validateActualAnswersVsExpectedAnswers())
                    navigateToNextStep()
                else
                    view.displayRetryWarningDialog()
            }

    private fun observeToolbarClick(): Subscription =
        view.observeToolbarClick()
            .subscribe {
                wireframe.navigateBack()
            }

    private fun navigateToNextStep() {
        wireframe.navigateToNextStep()
    }

    /**
     * clear unsubscribes both click streams, so no navigation or dialog fires after teardown.
     */
    override fun destroy() {
        subscription.clear()
    }

    override fun showQuestions() {
        view.displayQuestions()
    }

    companion object {
        const val PRESELECTION_QUESTIONS = "PreselectionQuestions"
    }
}
