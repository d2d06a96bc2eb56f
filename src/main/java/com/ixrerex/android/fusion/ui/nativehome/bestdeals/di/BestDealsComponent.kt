/*
 * Dagger component for the best deals screens, combining BestDealsModule with FusionComponent,
 * which must supply CmsWrapper since the module does not. Each inject method fills one screen's
 * @Inject members, so screens given the same component share its scoped instances.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.BestDealFlightsListFragment
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary.BestDealFlightSummaryFragment
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListFragment
import dagger.Component

@BestDealsScope
@Component(
    modules = [BestDealsModule::class],
    dependencies = [FusionComponent::class]
)
interface BestDealsComponent {
    fun inject(activity: BestDealsActivity)
    fun inject(listFragment: BestDealsListFragment)
    fun inject(flightsListFragment: BestDealFlightsListFragment)
    fun inject(flightSummaryFragment: BestDealFlightSummaryFragment)
}
