/*
 * Dagger component that builds a graph from NativeHomeModule plus the bindings FusionComponent
 * exposes, and fills the @Inject members of NativeHomeFragment.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeFragment
import dagger.Component

@LandingActivityScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [NativeHomeModule::class],
)
interface NativeHomeComponent {
  fun inject(nativeHome: NativeHomeFragment)
}
