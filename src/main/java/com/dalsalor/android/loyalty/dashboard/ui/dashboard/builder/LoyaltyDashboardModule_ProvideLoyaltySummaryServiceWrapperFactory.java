/*
 * Supplies a LoyaltyDashboardServiceWrapper to Dagger by delegating to the module's provide
 * method. get() and the static proxy both make the same call and reject a null result with a
 * NullPointerException carrying the quoted message.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.network.dashboard.LoyaltyDashboardServiceWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDashboardModule_ProvideLoyaltySummaryServiceWrapperFactory implements Factory<LoyaltyDashboardServiceWrapper> {
  private final LoyaltyDashboardModule module;

  public LoyaltyDashboardModule_ProvideLoyaltySummaryServiceWrapperFactory(LoyaltyDashboardModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyDashboardServiceWrapper get() {
    // Nothing is cached here, so each call to get() runs the module method again.
    return Preconditions.checkNotNull(module.provideLoyaltySummaryServiceWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltySummaryServiceWrapperFactory create(LoyaltyDashboardModule module) {
    return new LoyaltyDashboardModule_ProvideLoyaltySummaryServiceWrapperFactory(module);
  }

  /**
   * Lets a caller that already holds a module instance get the value without building a factory.
   */
  public static LoyaltyDashboardServiceWrapper proxyProvideLoyaltySummaryServiceWrapper(LoyaltyDashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideLoyaltySummaryServiceWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
