/*
 * Hosts the health-check landing screen by passing its lifecycle to an injected presenter and
 * view. onCreate injects both objects and starts the presenter. onCreateView returns the injected
 * view. onViewCreated has the presenter load content, and onDestroy stops the presenter. Order
 * matters because the lateinit fields can be used only after injection in onCreate.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.common.view.HealthCheckBaseFragments
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.DefaultHealthCheckLandingPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.HealthCheckLandingView
import javax.inject.Inject

class HealthCheckLandingFragment : HealthCheckBaseFragments() {

    @Inject
    lateinit var healthCheckLandingPresenter: DefaultHealthCheckLandingPresenter

    @Inject
    lateinit var healthCheckLandingView: HealthCheckLandingView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before either lateinit field is read. Reading one earlier throws
        // UninitializedPropertyAccessException.
        CheckInProvider.get().inject(this, healthCheckList)
        // Subscribes to the view's click streams. onDestroy later balances this call with
        // destroy().
        healthCheckLandingPresenter.create()
    }

    /**
     * Returns the view the module built instead of inflating one here. The presenter and this
     * fragment therefore share the same view instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = healthCheckLandingView.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Content loads only once the view exists, so the web view is ready to take the HTML.
        healthCheckLandingPresenter.initContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        healthCheckLandingPresenter.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("blabla")
    }

    companion object {
        @JvmStatic
        fun newInstance(): HealthCheckLandingFragment = HealthCheckLandingFragment()
    }
}
