/*
 * Gives Dagger the refusal screen's presenter, view and wireframe. They are built from the
 * fragment and the health check list passed into the module's constructor. The view and wireframe
 * are scoped, so the presenter gets the same instances that the rest of the component receives.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.DefaultHealthCheckRefusalPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.DefaultHealthCheckRefusalView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.core.HealthCheckRefusalView
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.wireframe.HealthCheckRefusalWireframe
import dagger.Module
import dagger.Provides

@Module
class RefusalFragmentModule(
    private val refusalFragment: HealthCheckRefusalFragment,
    private val healthCheckList: HealthCheckList
) {


    /**
     * The health check list comes from the module's constructor and not from the graph, so the
     * caller must build the module with the list before it creates the component.
     */
    @RefusalFragmentScope
    @Provides
    fun providePresenter(
        healthCheckRefusalView: HealthCheckRefusalView,
        healthCheckRefusalWireframe: HealthCheckRefusalWireframe
    ): DefaultHealthCheckRefusalPresenter =
        DefaultHealthCheckRefusalPresenter(healthCheckRefusalView, healthCheckRefusalWireframe, healthCheckList)

    @RefusalFragmentScope
    @Provides
    fun view(): HealthCheckRefusalView = DefaultHealthCheckRefusalView(refusalFragment.context!!)

    @RefusalFragmentScope
    @Provides
    fun wireframe(): HealthCheckRefusalWireframe = HealthCheckRefusalWireframe(refusalFragment.activity!!)


}
