/*
 * Dagger component for the airports search list activity; it combines SearchActivityModule with
 * the bindings FusionComponent exposes and injects the @Inject members of
 * AirportsSearchListActivity.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchListActivity
import dagger.Component

@LandingActivityScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [SearchActivityModule::class],
)
interface SearchActivityComponent {
  fun inject(searchList: AirportsSearchListActivity)
}
