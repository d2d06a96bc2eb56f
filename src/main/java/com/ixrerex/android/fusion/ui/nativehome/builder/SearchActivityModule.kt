/*
 * Supplies the airports search screen's bindings from a Context given at construction. It provides
 * a scoped AirportsHelper over the CmsWrapper from the dependency component, an unscoped
 * AirportsSearchHelper built on that helper, and a scoped search-list repository built from the
 * context.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder

import android.content.Context
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.ui.landing.builder.LandingActivityScope
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper
import com.ixrerex.android.fusion.ui.nativehome.repository.AirportsSearchListRepository
import com.ixrerex.android.fusion.ui.nativehome.repository.DefaultAirportsSearchListRepository
import dagger.Module
import dagger.Provides

@Module
class SearchActivityModule(private val context: Context) {

    @LandingActivityScope
    @Provides
    fun provideAirportHelper(cms: CmsWrapper): AirportsHelper {
        return AirportsHelper(cms)
    }


    /**
     * With no scope annotation, each request creates a new AirportsSearchHelper, though all of
     * them wrap the one scoped AirportsHelper.
     */
    @Provides
    fun provideAirportsSearchHelper(airportsHelper: AirportsHelper): AirportsSearchHelper {
        return AirportsSearchHelper(airportsHelper)
    }


    @LandingActivityScope
    @Provides
    fun provideNativeHomeRepository(): AirportsSearchListRepository {
        // Scoped, so every injection point in this component gets the same repository built from
        // the module's context.
        return DefaultAirportsSearchListRepository(context)
    }

}
