/*
 * Dagger component that injects FlightCardWidgetFragment, combining bindings from FusionComponent
 * and ConciergeItineraryComponent with FlightCardWidgetModule, so objects scoped with
 * FlightCardWidgetScope live as long as one component instance.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent
import dagger.Component

@FlightCardWidgetScope
@Component(
        dependencies = [FusionComponent::class, ConciergeItineraryComponent::class],
        modules = [FlightCardWidgetModule::class])
interface FlightCardWidgetComponent {

    fun inject(flightCardWidgetFragment: FlightCardWidgetFragment)
}
