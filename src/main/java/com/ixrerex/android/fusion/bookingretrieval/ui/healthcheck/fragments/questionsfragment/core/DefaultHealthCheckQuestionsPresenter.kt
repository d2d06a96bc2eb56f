package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.core

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.presenter.HealthCheckCommonPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.wireframe.HealthCheckQuestionsWireframe
import rx.Subscription

/**
 * Presenter for one health-check question screen; questionNumber is the index of the current
 * question among entries of type "question", and it advances on each confirm.
 */
class DefaultHealthCheckQuestionsPresenter(private val healthCheckQuestionsView: HealthCheckQuestionsView,
                                           private val healthCheckQuestionsWireframe: HealthCheckQuestionsWireframe,
                                           override val healthCheckList: HealthCheckList,
                                           private var questionNumber: Int)
    : HealthCheckCommonPresenter(healthCheckList, healthCheckQuestionsView, healthCheckQuestionsWireframe) {

    /**
     * webViewIndex selects which entry's HTML is shown.
     */
    fun initQuestionContent(webViewIndex: Int) {
        healthCheckQuestionsView.updateWebViewContent(getQuestionsScreenInformationFromHtml(healthCheckList, webViewIndex))
    }

    override fun create() {
        // Confirm, toolbar and refuse clicks share the inherited subscription, so disposing it
        // stops all three.
        subscription.addAll(observeConfirmClick(), observeToolbarClick(), observeRefuseClick())
    }

    private fun observeConfirmClick(): Subscription {
        return healthCheckQuestionsView.observeConfirmClick()
                .subscribe { healthCheckQuestionsWireframe.navigateToNextStep(healthCheckList, ++questionNumber) }
    }

    private fun observeRefuseClick(): Subscription {
        return healthCheckQuestionsView.observeRefuseClick().subscribe { healthCheckQuestionsWireframe.navigateToRefusalScreen() }
    }
}
