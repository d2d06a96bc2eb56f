/*
 * Supplies the best deals bindings tied to one activity: the airports helper wraps the CMS, the
 * ViewModel factory takes both, and the ViewModel, colors, tenant id and adapter draw on that
 * activity. Each binding is scoped, so a component builds it once.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.CmsWrapper
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsActivity
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModelFactory
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights.BestDealFlightDiffUtilCallback
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsDiffUtilCallback
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.list.BestDealsListAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class BestDealsModule(private val activity: BestDealsActivity) {

    @BestDealsScope
    @Provides
    fun provideAirportsHelper(cmsWrapper: CmsWrapper): AirportsHelper {
        return AirportsHelper(cmsWrapper)
    }

    @BestDealsScope
    @Provides
    fun provideViewModelFactory(
        airportsHelper: AirportsHelper,
        cms: CmsWrapper
    ): BestDealsViewModelFactory {
        return BestDealsViewModelFactory(
            airportsHelper,
            cms
        )
    }

    /**
     * Reads the ViewModel from the activity's store, so the factory only runs when no instance
     * exists yet and the result survives configuration changes; call this only after the activity
     * is attached, since its store is not available before.
     */
    @BestDealsScope
    @Provides
    fun provideViewModel(factory: BestDealsViewModelFactory): BestDealsViewModel {
        return ViewModelLazy(
            BestDealsViewModel::class,
            { activity.viewModelStore },
            { factory },
            { activity.defaultViewModelCreationExtras }
        ).value
    }


    /**
     * Colors are resolved against the activity once per component, not on every lookup.
     */
    @BestDealsScope
    @Provides
    @Named("category3Color")
    fun provideCategory3Color(): Int {
        return ContextCompat.getColor(activity, R.color.category3Color)
    }

    @BestDealsScope
    @Provides
    @Named("category2Color")
    fun provideCategory2Color(): Int {
        return ContextCompat.getColor(activity, R.color.category2Color)
    }

    @BestDealsScope
    @Provides
    @Named("primaryLightBlack")
    fun provideLightDarkColor(): Int {
        return ContextCompat.getColor(activity, R.color.primaryLightBlack)
    }

    @BestDealsScope
    @Provides
    fun provideBestDealFlightsDiffUtilCallback(): BestDealFlightDiffUtilCallback {
        return BestDealFlightDiffUtilCallback()
    }

    /**
     * Bound as an unqualified String, so any other unqualified String binding in this graph would
     * make Dagger report a duplicate.
     */
    @BestDealsScope
    @Provides
    fun provideTenantId(): String {
        return activity.resources.getString(R.string.tenantId)
    }

    /**
     * Builds its own BestDealsDiffUtilCallback directly but shares the scoped airports helper with
     * the ViewModel factory.
     */
    @BestDealsScope
    @Provides
    fun provideBestDealsListAdapter(airportsHelper: AirportsHelper, tenantId: String): BestDealsListAdapter {
        return BestDealsListAdapter(BestDealsDiffUtilCallback(), activity, airportsHelper, tenantId)
    }
}
