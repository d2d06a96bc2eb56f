/*
 * Dagger module that holds the flight card fragment and supplies the card helper, airport lookup
 * and check-in config that its component injects, each created once per component under
 * FlightCardWidgetScope.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di

import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.cms.helper.AirportsHelperCallbackImpl
import com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment
import com.ixrerex.android.fusion.ui.nativehome.flightcard.utils.FlightCardHelper
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback
import com.ixrerex.conciergelibrary.runtimeconfig.CheckInConfig
import com.ixrerex.conciergelibrary.runtimeconfig.DefaultCheckInConfig
import dagger.Module
import dagger.Provides

@Module
class FlightCardWidgetModule(private val fragment: FlightCardWidgetFragment) {

    @FlightCardWidgetScope
    @Provides
    fun providesFlightCardDHelper(): FlightCardHelper = FlightCardHelper(fragment.requireContext())

    @FlightCardWidgetScope
    @Provides
    fun provideAirportsHelper(cmsWrapper: CmsWrapper) = AirportsHelper(cmsWrapper)

    @FlightCardWidgetScope
    @Provides
    fun providesAirportsHelperCallbackImpl(cmsWrapper: CmsWrapper): AirportsHelperCallback {
        // Builds its own AirportsHelper from the CmsWrapper rather than taking the one provided
        // above.
        return AirportsHelperCallbackImpl(AirportsHelper(cmsWrapper))
    }

    @FlightCardWidgetScope
    @Provides
    fun provideCheckInConfig() : CheckInConfig {
        return DefaultCheckInConfig(fragment.requireContext())
    }

}
