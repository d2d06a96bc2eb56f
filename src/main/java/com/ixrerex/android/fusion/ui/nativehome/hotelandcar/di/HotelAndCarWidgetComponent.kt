package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetFragment
import dagger.Component

/**
 * CmsWrapper and AnalyticsManager are not provided here, so FusionComponent must expose both.
 */
@Component(
    dependencies = [FusionComponent::class],
    modules = [HotelAndCarWidgetModule::class]
)
@HotelAndCarWidgetScope
interface HotelAndCarWidgetComponent {
    /**
     * Call this with the same fragment that was given to the module.
     */
    fun inject(fragment: HotelAndCarWidgetFragment)
}
