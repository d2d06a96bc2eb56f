/*
 * Builds a DashboardStringKeyBuilder for Dagger from a Context. get() pulls a Context from the
 * provider at call time and passes it to the module, while the static proxy takes the Context
 * directly. Both throw a NullPointerException if the module returns null.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.content.Context;

import com.dalsalor.android.loyalty.dashboard.utils.DashboardStringKeyBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyDashboardModule_ProvideStringKeyBuilderFactory implements Factory<DashboardStringKeyBuilder> {
  private final LoyaltyDashboardModule module;

  /**
   * Read in get() rather than in the constructor, so the Context is resolved only when a builder
   * is requested.
   */
  private final Provider<Context> contextProvider;

  public LoyaltyDashboardModule_ProvideStringKeyBuilderFactory(LoyaltyDashboardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardStringKeyBuilder get() {
    return Preconditions.checkNotNull(module.provideStringKeyBuilder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideStringKeyBuilderFactory create(
      LoyaltyDashboardModule module, Provider<Context> contextProvider) {
    return new LoyaltyDashboardModule_ProvideStringKeyBuilderFactory(module, contextProvider);
  }

  public static DashboardStringKeyBuilder proxyProvideStringKeyBuilder(LoyaltyDashboardModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideStringKeyBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
