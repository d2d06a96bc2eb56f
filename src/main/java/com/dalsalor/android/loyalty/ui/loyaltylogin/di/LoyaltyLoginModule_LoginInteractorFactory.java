/*
 * Creates the LoginInteractor for the graph. get() pulls Context, SessionRememberMe,
 * IdentityAuthClient and Analytics from their providers and passes them to
 * LoyaltyLoginModule.loginInteractor(), rejecting a null result with NullPointerException. The
 * providers are stored at construction and read only inside get(), so each dependency is resolved
 * at the moment an interactor is requested. proxyLoginInteractor skips the providers and takes
 * ready instances.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import android.content.Context;

import com.ixrerex.android.identity.auth.client.session.SessionRememberMe;
import com.ixrerex.identity.auth.client.IdentityAuthClient;
import com.dalsalor.android.loyalty.analytics.Analytics;
import com.dalsalor.android.loyalty.ui.loyaltylogin.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyLoginModule_LoginInteractorFactory implements Factory<LoginInteractor> {
  private final LoyaltyLoginModule module;

  /**
   * Keeps providers rather than instances, so nothing is resolved until get() runs. Whether
   * repeated calls return the same object depends on each provider's own scoping.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SessionRememberMe> sessionRememberMeProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoyaltyLoginModule_LoginInteractorFactory(
      LoyaltyLoginModule module,
      Provider<Context> contextProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRememberMeProvider = sessionRememberMeProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Reads every provider once per call, in argument order, so a provider that throws stops
   * creation before the module is reached.
   */
  @Override
  public LoginInteractor get() {
    return Preconditions.checkNotNull(
        module.loginInteractor(contextProvider.get(), sessionRememberMeProvider.get(), identityAuthClientProvider.get(), analyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyLoginModule_LoginInteractorFactory create(
      LoyaltyLoginModule module,
      Provider<Context> contextProvider,
      Provider<SessionRememberMe> sessionRememberMeProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoyaltyLoginModule_LoginInteractorFactory(module, contextProvider, sessionRememberMeProvider, identityAuthClientProvider, analyticsProvider);
  }

  public static LoginInteractor proxyLoginInteractor(
      LoyaltyLoginModule instance,
      Context context,
      SessionRememberMe sessionRememberMe,
      IdentityAuthClient identityAuthClient,
      Analytics analytics) {
    return Preconditions.checkNotNull(instance.loginInteractor(context, sessionRememberMe, identityAuthClient, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
