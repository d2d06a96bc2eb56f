/*
 * Dagger component that builds the pax selector graph from PaxSelectorModule and bindings exported
 * by FusionComponent, sharing PaxSelectorScope objects per instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorFragment
import dagger.Component

@PaxSelectorScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [PaxSelectorModule::class]
)
interface PaxSelectorComponent {
    /**
     * Fills the fragment's injectable members from this graph.
     */
    fun inject(fragment: PaxSelectorFragment)
}
