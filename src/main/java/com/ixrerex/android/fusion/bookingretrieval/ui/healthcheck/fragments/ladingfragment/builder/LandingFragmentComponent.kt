/*
 * Dagger component that builds the landing screen's objects from LandingFragmentModule on top of
 * CheckInComponent's bindings and fills the fragment's @Inject fields.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.builder

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.ladingfragment.HealthCheckLandingFragment
import dagger.Component

@LandingFragmentScope
@Component(dependencies = [CheckInComponent::class], modules = [LandingFragmentModule::class])
interface LandingFragmentComponent {
    fun inject(fragment: HealthCheckLandingFragment)
}
