/*
 * Dagger module that sets up the web-based profile login. It provides an OAuth2 AuthProvider named
 * after an optional tenant id, an IO dispatcher, a fixed AuthResult, the view-model factory that
 * takes all three plus an IdentityAuthClient, and the loyalty analytics wrapper. Every binding is
 * scoped to LoyaltyLoginScope, so a component builds each once and shares it.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di

import com.ixrerex.android.analytics.MttAnalyticsClient
import com.ixrerex.identity.auth.client.IdentityAuthClient
import com.ixrerex.identity.auth.client.sso.AuthProvider
import com.ixrerex.identity.auth.client.sso.AuthResult
import com.dalsalor.android.loyalty.analytics.Analytics
import com.dalsalor.android.loyalty.analytics.LoginLoyaltyAnalytics
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebViewModelFactory

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * EMPTY_STRING is used when tenantId is null; EMPTY_URL always fills loginUrl.
 */
private const val EMPTY_STRING = ""
private const val EMPTY_URL = ""
private const val OAUTH_STRATEGY = "OAUTH2"

@Module
class ProfileLoginModule(
    private val tenantId: String?,
    private val analyticsClient: MttAnalyticsClient
) {
    /**
     * A null tenantId gives an empty connection name rather than failing; loginUrl is always empty
     * and strategy is always OAUTH2.
     */
    @Provides
    @LoyaltyLoginScope
    fun authProvider() = AuthProvider(
        connectionName = tenantId ?: EMPTY_STRING,
        loginUrl = EMPTY_URL,
        strategy = OAUTH_STRATEGY
    )

    @Provides
    @LoyaltyLoginScope
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Built from true and an empty string, and the same instance serves every request in the
     * scope.
     */
    @Provides
    @LoyaltyLoginScope
    fun authResult() = AuthResult(true, "")

    @Provides
    @LoyaltyLoginScope
    fun webViewViewModelFactory(
        identityAuthClient: IdentityAuthClient,
        dispatcher: CoroutineDispatcher,
        authProvider: AuthProvider,
        authResult: AuthResult
    ) = ProfileLoginWebViewModelFactory(
        identityAuthClient = identityAuthClient,
        ioDispatcher = dispatcher,
        authProvider = authProvider,
        authResult = authResult
    )

    @Provides
    @LoyaltyLoginScope
    fun analytics(): Analytics = LoginLoyaltyAnalytics(analyticsClient)
}
