/*
 * Dagger component that injects TripSharingActivity. It takes shared bindings from
 * ConciergeItineraryComponent and screen bindings from TripSharingActivityModule and
 * ThemedContextModule, holding TripSharingActivityScope objects once per component instance.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity

import dagger.Component

/**
 * The activity component for the [TripSharingActivity] view.
 */
@TripSharingActivityScope
@Component(dependencies = arrayOf(ConciergeItineraryComponent::class),
        modules = arrayOf(TripSharingActivityModule::class,
                ThemedContextModule::class))
internal interface TripSharingActivityComponent {
    fun inject(activity: TripSharingActivity)
}
