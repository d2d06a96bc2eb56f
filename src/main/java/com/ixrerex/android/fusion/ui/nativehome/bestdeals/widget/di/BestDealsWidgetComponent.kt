/*
 * Dagger component for the best-deals widget graph, pulling shared bindings from FusionComponent.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment
import dagger.Component

@BestDealsWidgetScope
@Component(
    modules = [BestDealsWidgetModule::class],
    dependencies = [FusionComponent::class],
)
interface BestDealsWidgetComponent {
    /**
     * Fills the fragment's injectable members; call it only after the fragment is attached.
     */
    fun inject(bestDealsWidgetFragment: BestDealsWidgetFragment)
}
