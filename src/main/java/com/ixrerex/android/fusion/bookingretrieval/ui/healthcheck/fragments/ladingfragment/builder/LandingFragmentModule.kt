/*
 * Supplies the landing screen's presenter, view and wireframe, each created once per
 * LandingFragmentScope component. The fragment and health-check list come in through the
 * constructor. Because the bindings are scoped, the presenter gets the same view and wireframe
 * instances that are injected into the fragment.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.DefaultHealthCheckLandingPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.DefaultHealthCheckLandingView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.core.HealthCheckLandingView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.wireframe.HealthCheckLandingWireframe
import dagger.Module
import dagger.Provides

@Module
class LandingFragmentModule(private val landingFragment: HealthCheckLandingFragment,
                            private val healthCheckList: HealthCheckList) {

    /**
     * The list comes from the module's constructor, not the graph, so each module instance passes
     * its own list into the presenter.
     */
    @LandingFragmentScope
    @Provides
    fun providePresenter(healthCheckLandingView: HealthCheckLandingView,
                         wireframeHealthCheck: HealthCheckLandingWireframe):
            DefaultHealthCheckLandingPresenter = DefaultHealthCheckLandingPresenter(
            healthCheckLandingView,
            wireframeHealthCheck,
            healthCheckList
    )

    @LandingFragmentScope
    @Provides
    fun view(): HealthCheckLandingView = DefaultHealthCheckLandingView(landingFragment.context!!)

    @LandingFragmentScope
    @Provides
    fun wireframe(): HealthCheckLandingWireframe = HealthCheckLandingWireframe(landingFragment)
}
