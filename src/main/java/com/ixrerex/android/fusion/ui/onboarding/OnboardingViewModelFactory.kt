/*
 * Builds OnboardingViewModel instances for ViewModelProvider from dependencies held since
 * construction, so that the view model can take constructor arguments.
 */
package com.ixrerex.android.fusion.ui.onboarding

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.cms.repository.WrappedLoyaltyRepository
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager
import com.evrevex.android.gdpr_client.client.GDPRClient

class OnboardingViewModelFactory(
    private val client: GDPRClient,
    private val analyticsManager: AnalyticsManager,
    private val repository: WrappedLoyaltyRepository,
    private val connectivityManager: AppConnectivityManager,
    private val sharedPreferences: SharedPreferences
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked: every call returns a new OnboardingViewModel cast to T,
        // which holds only when OnboardingViewModel is the class requested.
        return OnboardingViewModel(client,analyticsManager,repository,connectivityManager, sharedPreferences) as T
    }
}
