/*
 * Handles dependency injection for the loyalty screens by building a fresh Dagger component on
 * every inject call and injecting the given fragment or activity into it. The constructor receives
 * the shared collaborators once. The login and profile paths also attach the registration
 * component, fetched from the registration injector on each call, and both profile targets reuse
 * the same ProfileLoginModule instance. Because each call builds a new graph, objects without an
 * outer scope are not shared between two injected screens.
 */
package com.dalsalor.android.loyalty.di;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.registration.common.cache.CachedUser;
import com.ixrerex.registration.common.cache.CachedUserName;
import com.ixrerex.registration.dagger.RegistrationInjector;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.DaggerLoyaltyAppRedirectComponent;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.DaggerLoyaltyLoginComponent;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.DaggerProfileLoginComponent;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.LoyaltyAppRedirectModule;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.LoyaltyLoginModule;
import com.dalsalor.android.loyalty.ui.loyaltylogin.di.ProfileLoginModule;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect.LoyaltyAppRedirectFragment;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginCallback;
import com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltylogin.LoyaltyLoginFragment;
import com.dalsalor.android.loyalty.ui.model.LoyaltyConfiguration;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginFragment;
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity;

public class DefaultLoyaltyInjector implements LoyaltyInjector {

    private final RegistrationInjector registrationInjector;
    private final CachedUser cachedUser;
    private final CachedUserName cachedUserName;
    private final LoyaltyConfiguration loyaltyConfiguration;
    private final MttAnalyticsClient analyticsClient;
    private final ProfileLoginModule profileLoginModule;

    public DefaultLoyaltyInjector(RegistrationInjector registrationInjector,
                                  CachedUser cachedUser,
                                  CachedUserName cachedUserName,
                                  LoyaltyConfiguration loyaltyConfiguration,
                                  MttAnalyticsClient analyticsClient,
                                  ProfileLoginModule profileLoginModule) {
        this.cachedUser = cachedUser;
        this.cachedUserName = cachedUserName;
        this.registrationInjector = registrationInjector;
        this.loyaltyConfiguration = loyaltyConfiguration;
        this.analyticsClient = analyticsClient;
        this.profileLoginModule = profileLoginModule;
    }

    @Override
    public void inject(LoyaltyLoginFragment loyaltyLoginFragment) {

        // The fragment must be attached when this runs. Its activity serves as the context and is
        // cast to LoyaltyLoginCallback, so a host that does not implement that interface fails
        // here with ClassCastException.
        DaggerLoyaltyLoginComponent.builder()
                .registrationComponent(registrationInjector.getRegistrationComponent())
                .loyaltyLoginModule(new LoyaltyLoginModule(loyaltyLoginFragment.getActivity(),
                        cachedUser,
                        (LoyaltyLoginCallback) loyaltyLoginFragment.getActivity(),
                        cachedUserName,
                        loyaltyConfiguration,
                        analyticsClient))
                .build()
                .inject(loyaltyLoginFragment);
    }

    @Override
    public void inject(LoyaltyAppRedirectFragment loyaltyAppRedirectFragment) {

        // The fragment's arguments bundle must be present. A missing key gives the redirect module
        // an empty URL rather than null.
        final String deepLinkUrl = loyaltyAppRedirectFragment.getArguments().getString("loyalty_external_app_url", "");
        final String playStoreUrl = loyaltyAppRedirectFragment.getArguments().getString("loyalty_external_playstore_url", "");

        // The host activity is cast to AppCompatActivity, and no registration component is
        // attached to this graph.
        DaggerLoyaltyAppRedirectComponent.builder()
                .loyaltyAppRedirectModule(new LoyaltyAppRedirectModule((AppCompatActivity) loyaltyAppRedirectFragment.getActivity(),
                        deepLinkUrl,playStoreUrl))
                .build()
                .inject(loyaltyAppRedirectFragment);

    }

    @Override
    public void inject(ProfileLoginWebActivity profileLoginWebActivity) {
        // Uses the module given to the constructor rather than a new one, so every profile-login
        // screen gets whatever that single module provides.
        DaggerProfileLoginComponent.builder()
                .registrationComponent(registrationInjector.getRegistrationComponent())
                .profileLoginModule(profileLoginModule)
                .build()
                .inject(profileLoginWebActivity);
    }

    @Override
    public void inject(ProfileLoginFragment fragment) {
        // Builds the same graph as the web activity path; only the injection target differs.
        DaggerProfileLoginComponent.builder()
                .registrationComponent(registrationInjector.getRegistrationComponent())
                .profileLoginModule(profileLoginModule)
                .build()
                .inject(fragment);
    }

    @Override
    public RegistrationInjector getRegistrationInjector() {
        // Returns the same instance that was passed to the constructor.
        return registrationInjector;
    }
}
