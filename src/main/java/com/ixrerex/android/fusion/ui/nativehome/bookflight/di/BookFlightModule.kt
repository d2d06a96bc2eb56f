/*
 * Supplies book-flight dependencies for one fragment. The helpers are built from the CMS wrapper,
 * and the factory from the CMS wrapper, analytics manager and airports helper. The view model
 * comes through the fragment's viewModels delegate using that factory. Every binding is scoped, so
 * each component instance gets one instance of each.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di

import androidx.fragment.app.viewModels
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightFragment
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class BookFlightModule(private val fragment: BookFlightFragment) {

    /**
     * Reading value creates or fetches the view model from the fragment's store, so it must not be
     * requested before the fragment is attached; the factory is used only when no view model is
     * stored yet.
     */
    @BookFlightScope
    @Provides
    fun provideBookFlightViewModel(factory: BookFlightViewModelFactory) =
        fragment.viewModels<BookFlightViewModel>(
            factoryProducer = { factory }
        ).value

    @BookFlightScope
    @Provides
    fun provideBookingFlightViewModelFactory(
        cms: CmsWrapper,
        analyticsManager: AnalyticsManager,
        airportsHelper: AirportsHelper
    ) = BookFlightViewModelFactory(
        cms,
        analyticsManager,
        airportsHelper
    )

    @BookFlightScope
    @Provides
    fun provideAncillariesHelper(cms: CmsWrapper) = AncillariesHelper(cms)

    /**
     * Because it is scoped, one AirportsHelper instance feeds both the factory and
     * AirportsSearchHelper within a component.
     */
    @BookFlightScope
    @Provides
    fun provideAirportsHelper(cms: CmsWrapper) = AirportsHelper(cms)

    @BookFlightScope
    @Provides
    fun provideAirportsSearchHelper(airportsHelper: AirportsHelper) =
        AirportsSearchHelper(airportsHelper)
}
