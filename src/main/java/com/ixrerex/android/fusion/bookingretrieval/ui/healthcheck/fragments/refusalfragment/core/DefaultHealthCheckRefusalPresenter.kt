/*
 * Runs the refusal screen. It fills the view's web content from the health check list and
 * registers itself to receive links that the content asks to open. When the user confirms, it
 * tells the wireframe to restart check-in. Click subscriptions go into the inherited subscription
 * holder, so create must be called once the view exists. initRefusalContent is what connects this
 * class as the view's redirection callback.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.presenter.HealthCheckCommonPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.TenantHealthCheckDetailsRedirectionCallback
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.wireframe.HealthCheckRefusalWireframe
import rx.Subscription

class DefaultHealthCheckRefusalPresenter(
    private val healthCheckRefusalView: HealthCheckRefusalView,
    private val healthCheckRefusalWireframe:  HealthCheckRefusalWireframe,
    override val healthCheckList: HealthCheckList
) : HealthCheckCommonPresenter(healthCheckList,healthCheckRefusalView,healthCheckRefusalWireframe),
    TenantHealthCheckDetailsRedirectionCallback {


    fun initRefusalContent() {
        // Passes the "refusal" key to the inherited HTML helper, which picks this screen's content
        // out of the list.
        healthCheckRefusalView.updateWebViewContent(getLandingOrRefusalScreenInformationFromHtml(healthCheckList,"refusal"))

        healthCheckRefusalView.setHealthCheckDetailsRedirectionCallback(this)
    }

    override fun create() {
        // Toolbar clicks are observed by inherited code. Only the confirm handling is defined
        // here.
        subscription.addAll(observeOkClick(),observeToolbarClick())
    }

    private fun observeOkClick(): Subscription {
        return healthCheckRefusalView
            .observeConfirmClick()
            .subscribe{
                // Confirming does not move forward. It ends the hosting activity with the health
                // check result code.
                healthCheckRefusalWireframe.restartCheckInFlow()
            }
    }

    /**
     * The view calls this through the callback that initRefusalContent registers. The URL is
     * forwarded unchanged, including null.
     */
    override fun redirectToTenantWebSite(url: String?) {
        healthCheckRefusalWireframe.redirectToTenantDetailsUrl(url)
    }

}
