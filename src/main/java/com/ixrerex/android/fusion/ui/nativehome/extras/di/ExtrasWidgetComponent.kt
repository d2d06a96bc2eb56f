/*
 * Dagger component for the extras widget fragment, combining ExtrasWidgetModule with bindings
 * exposed by FusionComponent and ConciergeItineraryComponent under ExtrasWidgetScope.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetFragment
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent
import dagger.Component

@ExtrasWidgetScope
@Component(
    dependencies = [FusionComponent::class, ConciergeItineraryComponent::class],
    modules = [ExtrasWidgetModule::class]
)
interface ExtrasWidgetComponent {
    fun inject(fragment: ExtrasWidgetFragment)
}
