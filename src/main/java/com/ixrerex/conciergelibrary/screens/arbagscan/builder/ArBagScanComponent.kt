/*
 * Dagger component that builds the AR bag scan graph from ArBagScanModule and ThemedContextModule,
 * takes other bindings from ConciergeItineraryComponent, and injects ArBagScanActivity.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.builder

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent
import com.ixrerex.conciergelibrary.screens.arbagscan.ArBagScanActivity
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule
import dagger.Component

@ArBagScanScope
@Component(dependencies = [ConciergeItineraryComponent::class], modules = [ArBagScanModule::class, ThemedContextModule::class])
interface ArBagScanComponent {
    fun inject(activity: ArBagScanActivity)
}
