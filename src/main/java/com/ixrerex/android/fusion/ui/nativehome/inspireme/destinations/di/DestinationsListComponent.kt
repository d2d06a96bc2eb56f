/*
 * Dagger component that builds the destinations list graph on top of FusionComponent's exported
 * bindings and injects a DestinationsListFragment.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment
import dagger.Component

@DestinationsListScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [DestinationsListModule::class]
)
interface DestinationsListComponent {
    fun inject(fragment: DestinationsListFragment)
}
