/*
 * Supplies Analytics through LoyaltyDashboardModule.provideLoyaltyAnalytics, which needs no other
 * bindings because it only wraps the analytics client held by the module.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDashboardModule_ProvideLoyaltyAnalyticsFactory implements Factory<Analytics> {
  private final LoyaltyDashboardModule module;

  public LoyaltyDashboardModule_ProvideLoyaltyAnalyticsFactory(LoyaltyDashboardModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    // Each call constructs a new LoyaltyDashboardAnalytics; a null result from the module triggers
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLoyaltyAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltyAnalyticsFactory create(
      LoyaltyDashboardModule module) {
    return new LoyaltyDashboardModule_ProvideLoyaltyAnalyticsFactory(module);
  }

  /**
   * Same module call and null check as get(), for callers that hold a module instance but not this
   * factory.
   */
  public static Analytics proxyProvideLoyaltyAnalytics(LoyaltyDashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideLoyaltyAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
