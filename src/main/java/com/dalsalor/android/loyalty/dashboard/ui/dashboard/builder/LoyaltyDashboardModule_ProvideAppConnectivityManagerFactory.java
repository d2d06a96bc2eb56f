/*
 * Supplies AppConnectivityManager to the dashboard graph by fetching a Context from its provider
 * and passing it to LoyaltyDashboardModule.provideAppConnectivityManager, rejecting a null result.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.content.Context;

import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideAppConnectivityManagerFactory implements Factory<AppConnectivityManager> {
  private final LoyaltyDashboardModule module;

  /**
   * Resolved lazily: the Context is fetched on each get(), not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public LoyaltyDashboardModule_ProvideAppConnectivityManagerFactory(LoyaltyDashboardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConnectivityManager get() {
    // Each call builds a new DefaultAppConnectivityManager; checkNotNull throws
    // NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideAppConnectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideAppConnectivityManagerFactory create(LoyaltyDashboardModule module, Provider<Context> contextProvider) {
    return new LoyaltyDashboardModule_ProvideAppConnectivityManagerFactory(module, contextProvider);
  }

  /**
   * Applies the same null check as get(), but takes a Context the caller already holds instead of
   * going through the provider.
   */
  public static AppConnectivityManager proxyProvideAppConnectivityManager(LoyaltyDashboardModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppConnectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
