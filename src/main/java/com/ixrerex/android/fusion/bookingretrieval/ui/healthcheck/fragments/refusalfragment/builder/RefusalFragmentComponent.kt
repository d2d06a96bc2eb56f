/*
 * Declares the Dagger component for the health check refusal screen. It takes parent bindings from
 * CheckInComponent, adds RefusalFragmentModule's bindings under RefusalFragmentScope, and injects
 * HealthCheckRefusalFragment.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.builder

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.refusalfragment.HealthCheckRefusalFragment
import dagger.Component

@Component(dependencies = [CheckInComponent::class], modules = [RefusalFragmentModule::class])
@RefusalFragmentScope
interface RefusalFragmentComponent {
    fun inject(healthCheckRefusalFragment: HealthCheckRefusalFragment)
}
