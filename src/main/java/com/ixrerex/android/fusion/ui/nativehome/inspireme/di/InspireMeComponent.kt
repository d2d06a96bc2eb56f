/*
 * Dagger component for the Inspire Me screen; it combines FusionComponent's exported bindings with
 * InspireMeModule to inject an InspireMeActivity.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeActivity
import dagger.Component

@InspireMeScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [InspireMeModule::class]
)
interface InspireMeComponent {
    fun inject(activity: InspireMeActivity)
}
