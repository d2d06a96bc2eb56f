/*
 * Shared base for the health check presenters: it looks up localized content by type in the health
 * check list, sends toolbar clicks to back navigation and clears its subscriptions on destroy,
 * while subclasses supply initContent.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.base.BasePresenter
import com.ixrerex.android.fusion.core.utils.CoreLocale
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class HealthCheckCommonPresenter (
    open val healthCheckList: HealthCheckList,
    open val healthCheckCommonView: HealthCheckCommonView,
    open val healthCheckWireframeCommon: HealthCheckWireframeCommon
) : BasePresenter {

  protected val subscription: CompositeSubscription = CompositeSubscription()

  companion object {
      // Values compared with each entry's type to pick a screen's content.
      const val HEALTH_CHECK_LANDING_CONTENT_TYPE = "landing"
      const val HEALTH_CHECK_QUESTIONS_CONTENT_TYPE = "question"
      const val HEALTH_CHECK_REFUSAL_CONTENT_TYPE = "refusal"
  }

  override fun destroy() {
    // Unsubscribes everything added to the composite, and later additions still work.
    subscription.clear()
  }

  protected fun getLandingScreenInformationFromHtml(healthCheckList: HealthCheckList, contentType: String): String {
    return CoreLocale.getTranslationByDeviceLanguage(
            healthCheckList.listOfHealthCheck.firstOrNull { contentType == it.type }?.content)
  }

  protected fun observeToolbarClick(): Subscription {
    return healthCheckCommonView.observeToolbarClick()
        .subscribe {
          healthCheckWireframeCommon.navigateBack()
        }
  }

  override fun create() {
    //do nothing
  }

  abstract fun initContent(content: String)
}
