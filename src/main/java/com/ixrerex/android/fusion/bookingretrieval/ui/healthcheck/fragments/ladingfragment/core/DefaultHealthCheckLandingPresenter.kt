/*
 * Drives the landing screen. create() wires the view's click streams into the inherited
 * subscription. initContent() renders the landing HTML into the view's web view. Confirm clicks
 * move forward through the wireframe.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.presenter.HealthCheckCommonPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.wireframe.HealthCheckLandingWireframe
import rx.Subscription

class DefaultHealthCheckLandingPresenter(private val healthCheckLandingView: HealthCheckLandingView,
                                         private val healthCheckLandingWireframe: HealthCheckLandingWireframe,
                                         override val healthCheckList: HealthCheckList) :
        HealthCheckCommonPresenter(healthCheckList, healthCheckLandingView, healthCheckLandingWireframe) {


    override fun create() {
        // Both subscriptions join the inherited subscription. The fragment calls destroy() from
        // onDestroy.
        subscription.addAll(observeConfirmClick(), observeToolbarClick())
    }

    private fun observeConfirmClick(): Subscription {
        // Each confirm click asks the wireframe for the next step.
        return healthCheckLandingView.observeConfirmClick()
                .subscribe { healthCheckLandingWireframe.navigateToNextStep() }
    }

    fun initContent() {
        var htmlContent = getLandingOrRefusalScreenInformationFromHtml(healthCheckList,
                "landing").replace(HEADER_IMAGE_PLACEHOLDER, HEADER_IMAGE_PATH)

        healthCheckLandingView.updateWebViewContent(htmlContent)
    }

    companion object {
        const val HEADER_IMAGE_PATH = "file:///android_asset/images/health_check_header_image.jpg"
        const val HEADER_IMAGE_PLACEHOLDER = "header_img_url_placeholder"
    }
}
