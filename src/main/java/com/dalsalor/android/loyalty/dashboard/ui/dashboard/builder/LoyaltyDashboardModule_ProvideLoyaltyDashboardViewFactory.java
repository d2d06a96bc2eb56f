/*
 * Supplies LoyaltyDashboardView through LoyaltyDashboardModule.provideLoyaltyDashboardView,
 * fetching a Context and a DashboardStringKeyBuilder from providers on each request. The module
 * wraps that Context in the dashboard theme before building the view, so the view always receives
 * the themed context, not the raw one.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.content.Context;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.LoyaltyDashboardView;
import com.dalsalor.android.loyalty.dashboard.utils.DashboardStringKeyBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideLoyaltyDashboardViewFactory implements Factory<LoyaltyDashboardView> {
  private final LoyaltyDashboardModule module;

  private final Provider<Context> contextProvider;

  /**
   * Used only inside get(), so the key builder is built only when a view is requested.
   */
  private final Provider<DashboardStringKeyBuilder> dashboardStringKeyBuilderProvider;

  public LoyaltyDashboardModule_ProvideLoyaltyDashboardViewFactory(LoyaltyDashboardModule module,
      Provider<Context> contextProvider,
      Provider<DashboardStringKeyBuilder> dashboardStringKeyBuilderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dashboardStringKeyBuilderProvider = dashboardStringKeyBuilderProvider;
  }

  @Override
  public LoyaltyDashboardView get() {
    // The Context is fetched before the key builder; if either provider throws, no view is
    // created, and a null view raises NullPointerException.
    return Preconditions.checkNotNull(module.provideLoyaltyDashboardView(contextProvider.get(), dashboardStringKeyBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltyDashboardViewFactory create(
      LoyaltyDashboardModule module, Provider<Context> contextProvider,
      Provider<DashboardStringKeyBuilder> dashboardStringKeyBuilderProvider) {
    return new LoyaltyDashboardModule_ProvideLoyaltyDashboardViewFactory(module, contextProvider, dashboardStringKeyBuilderProvider);
  }

  public static LoyaltyDashboardView proxyProvideLoyaltyDashboardView(LoyaltyDashboardModule instance,
      Context context, DashboardStringKeyBuilder stringKeyBuilder) {
    // For callers that already hold a Context and key builder: skips both providers and keeps the
    // null check.
    return Preconditions.checkNotNull(instance.provideLoyaltyDashboardView(context, stringKeyBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
