/*
 * Supplies LoyaltyDashboardManager by getting a LoyaltyDashboardServiceWrapper from its provider
 * and handing it to LoyaltyDashboardModule.provideLoyaltyDashboardManager, rejecting a null
 * result.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardManager;
import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardServiceWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideLoyaltyDashboardManagerFactory implements Factory<LoyaltyDashboardManager> {
  private final LoyaltyDashboardModule module;

  /**
   * Queried only inside get(), so the wrapper with its HTTP client, auth client, tenant id and
   * lisUrl is not built until a manager is needed.
   */
  private final Provider<LoyaltyDashboardServiceWrapper> serviceWrapperProvider;

  public LoyaltyDashboardModule_ProvideLoyaltyDashboardManagerFactory(
      LoyaltyDashboardModule module,
      Provider<LoyaltyDashboardServiceWrapper> serviceWrapperProvider) {
    this.module = module;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  @Override
  public LoyaltyDashboardManager get() {
    // The service wrapper is fetched first, then the module builds the manager on it; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(module.provideLoyaltyDashboardManager(serviceWrapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltyDashboardManagerFactory create(
      LoyaltyDashboardModule module,
      Provider<LoyaltyDashboardServiceWrapper> serviceWrapperProvider) {
    return new LoyaltyDashboardModule_ProvideLoyaltyDashboardManagerFactory(module, serviceWrapperProvider);
  }

  /**
   * Takes a wrapper the caller already holds and applies the same null check, with no provider
   * involved.
   */
  public static LoyaltyDashboardManager proxyProvideLoyaltyDashboardManager(
      LoyaltyDashboardModule instance, LoyaltyDashboardServiceWrapper serviceWrapper) {
    return Preconditions.checkNotNull(instance.provideLoyaltyDashboardManager(serviceWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
