/*
 * Base presenter for the health check screens. It holds the content list, the view and the
 * wireframe, and keeps its Rx subscriptions in one composite that destroy clears. Subclasses route
 * the toolbar navigation click to navigateBack through observeToolbarClick. They use the two
 * lookup helpers to pick an entry by its type and translate its content for the device language
 * through CoreLocale.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.presenter

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckCommonView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.wireframe.HealthCheckWireframeCommon
import com.ixrerex.android.fusion.core.utils.CoreLocale
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class HealthCheckCommonPresenter(
        open val healthCheckList: HealthCheckList,
        open val healthCheckCommonView: HealthCheckCommonView,
        open val healthCheckWireframeCommon: HealthCheckWireframeCommon) : BasePresenter {

    /**
     * Subclasses add their subscriptions here. clear in destroy unsubscribes them all, and the
     * composite can still accept new ones afterwards.
     */
    protected val subscription = CompositeSubscription()

    override fun create() {}

    override fun destroy() {
        subscription.clear()
    }

    /**
     * The returned subscription is not added to subscription. The caller must add it, or destroy
     * will not release it.
     */
    protected fun observeToolbarClick(): Subscription {
        return healthCheckCommonView.observeToolbarClick()
                .subscribe { healthCheckWireframeCommon.navigateBack() }
    }

    protected fun getLandingOrRefusalScreenInformationFromHtml(healthCheckList: HealthCheckList, screenType: String): String {
        // Takes the first entry whose type matches. If none matches, null content is passed on to
        // the translation call.
        val landingContent = healthCheckList.listOfHealthCheck.firstOrNull { screenType == it.type }
        return CoreLocale.getTranslationByDeviceLanguage(landingContent?.content)
    }

    protected fun getQuestionsScreenInformationFromHtml(healthCheckList: HealthCheckList, position: Int): String {
        // position counts only question entries, so 1 means the second question even when a
        // landing entry comes first. An index past the count throws IndexOutOfBoundsException.
        val healthCheckListFromScreen = healthCheckList.listOfHealthCheck.filter { HEALTH_CHECK_QUESTIONS_CONTENT_TYPE == it.type }
        return CoreLocale.getTranslationByDeviceLanguage(healthCheckListFromScreen[position].content)
    }

    companion object {
        const val HEALTH_CHECK_QUESTIONS_CONTENT_TYPE = "question"
        const val HEALTH_CHECK_REFUSAL_CONTENT_TYPE = "refusal"
        const val HEALTH_CHECK_LANDING_CONTENT_TYPE = "landing"
    }
}
