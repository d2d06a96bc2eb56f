/*
 * Provides the onboarding screen's Dagger bindings around the activity passed to the constructor.
 * The connectivity manager and the parent component's bindings feed the view model factory, and
 * the factory then produces the view model from the activity's store.
 */
package com.ixrerex.android.fusion.ui.onboarding.di

import android.content.SharedPreferences
import androidx.lifecycle.ViewModelLazy
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModel
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModelFactory
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import com.dalsalor.android.loyalty.common.utils.DefaultAppConnectivityManager
import com.evrevex.android.gdpr_client.client.GDPRClient
import dagger.Module
import dagger.Provides

@Module
class OnboardingModule(private val activity: OnboardingActivity) {

    /**
     * Because this is scoped, each component builds the manager once and reuses it.
     */
    @OnboardingActivityScope
    @Provides
    fun provideAppConnectivityManager(): AppConnectivityManager {
        return DefaultAppConnectivityManager(activity)
    }

    /**
     * The GDPR client, analytics, repository and preferences are not provided here, so they must
     * come from the FusionComponent dependency.
     */
    @OnboardingActivityScope
    @Provides
    fun provideOnboardingViewModelFactory(
        client: GDPRClient,
        analyticsManager: AnalyticsManager,
        repository: WrappedLoyaltyRepository,
        connectivityManager: AppConnectivityManager,
        sharedPreferences: SharedPreferences
    ): OnboardingViewModelFactory {
        return OnboardingViewModelFactory(
            client,
            analyticsManager,
            repository,
            connectivityManager,
            sharedPreferences
        )
    }

    /**
     * Reading value at once fetches the view model from the activity's store, or creates it with
     * the factory if it is absent. This happens when the binding is provided, not lazily.
     */
    @OnboardingActivityScope
    @Provides
    fun providesOnboardingViewModel(factory: OnboardingViewModelFactory): OnboardingViewModel =
        ViewModelLazy(OnboardingViewModel::class, { activity.viewModelStore },
            { factory }, { activity.defaultViewModelCreationExtras }).value
}
