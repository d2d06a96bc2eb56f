/*
 * Supplies the hotel-and-car widget's ViewModel through a factory that combines an
 * AncillariesHelper built from CmsWrapper with AnalyticsManager. Neither CmsWrapper nor
 * AnalyticsManager is bound here, so both must be resolved from outside this module.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModel
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class HotelAndCarWidgetModule(private val fragment: Fragment) {
    /**
     * viewModels uses the fragment's own ViewModelStore, so an existing instance is reused and the
     * factory only runs on first creation; value forces the lookup here, which requires the
     * fragment to be attached.
     */
    @HotelAndCarWidgetScope
    @Provides
    fun provideHotelAndCarWidgetViewModel(factory: HotelAndCarWidgetViewModelFactory): HotelAndCarWidgetViewModel =
        fragment.viewModels<HotelAndCarWidgetViewModel> { factory }.value

    @HotelAndCarWidgetScope
    @Provides
    fun provideAncillariesHelper(cms: CmsWrapper): AncillariesHelper {
        return AncillariesHelper(cms)
    }

    /**
     * Receives the AncillariesHelper bound just above, so the helper and the factory share one
     * scoped instance per component.
     */
    @HotelAndCarWidgetScope
    @Provides
    fun provideHotelAndCarWidgetViewModelFactory(
        ancillariesHelper: AncillariesHelper,
        analyticsManager: AnalyticsManager
    ) = HotelAndCarWidgetViewModelFactory(ancillariesHelper, analyticsManager)
}
