/*
 * Dagger component that combines FusionComponent's exported bindings with InspireMeWidgetModule to
 * inject an InspireMeWidgetFragment, under its own widget scope.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetFragment
import dagger.Component

@InspireMeWidgetScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [InspireMeWidgetModule::class]
)
interface InspireMeWidgetComponent {

    fun inject(fragment: InspireMeWidgetFragment)
}
