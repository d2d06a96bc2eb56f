/*
 * Dagger component for the flight search screen that combines FusionComponent's exposed bindings
 * with FlightSearchModule and injects the result into a FlightSearchFragment.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment
import dagger.Component

@FlightSearchScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [FlightSearchModule::class]
)
interface FlightSearchComponent {
    fun inject(fragment: FlightSearchFragment)
}
