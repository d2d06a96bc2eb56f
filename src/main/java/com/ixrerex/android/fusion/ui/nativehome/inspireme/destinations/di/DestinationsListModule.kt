/*
 * Provides the CMS-backed helpers for the destinations list graph. AncillariesHelper and
 * AirportsHelper are each built from the CmsWrapper supplied through FusionComponent, and
 * AirportsSearchHelper is built on top of AirportsHelper.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di

import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.DestinationsListFragment
import dagger.Module
import dagger.Provides

@Module
class DestinationsListModule(
    private val fragment: DestinationsListFragment
) {

    @DestinationsListScope
    @Provides
    fun provideAncillariesHelper(
        cms: CmsWrapper
    ): AncillariesHelper {
        return AncillariesHelper(cms)
    }

    @DestinationsListScope
    @Provides
    fun provideAirportsHelper(
        cms: CmsWrapper
    ): AirportsHelper {
        return AirportsHelper(cms)
    }

    /**
     * AirportsHelper is scoped, so this search helper wraps the same AirportsHelper instance that
     * any other injection in this component receives.
     */
    @DestinationsListScope
    @Provides
    fun provideAirportsSearchHelper(
        airportsHelper: AirportsHelper
    ): AirportsSearchHelper {
        return AirportsSearchHelper(airportsHelper)
    }
}
