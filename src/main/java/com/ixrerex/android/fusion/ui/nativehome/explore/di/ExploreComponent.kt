package com.ixrerex.android.fusion.ui.nativehome.explore.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetFragment
import dagger.Component

/**
 * Component for Explore Widget dependency injection
 */
@ExploreScope
@Component(modules = [ExploreModule::class], dependencies = [FusionComponent::class])
interface ExploreComponent {
    /**
     * Inject dependencies into Explore Widget Fragment
     * @param fragment Explore Widget Fragment
     */
    fun inject(fragment: ExploreWidgetFragment)
}
