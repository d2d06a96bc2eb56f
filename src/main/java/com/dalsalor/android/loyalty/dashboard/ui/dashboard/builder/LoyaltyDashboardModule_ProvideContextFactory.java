/*
 * Supplies the Context that LoyaltyDashboardModule provides in two ways: a Factory instance keeps
 * the module and asks it again on each get(), and a static call works on a given module. Both
 * throw NullPointerException with the quoted message if the module returns null.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDashboardModule_ProvideContextFactory implements Factory<Context> {
  private final LoyaltyDashboardModule module;

  public LoyaltyDashboardModule_ProvideContextFactory(LoyaltyDashboardModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideContextFactory create(LoyaltyDashboardModule module) {
    return new LoyaltyDashboardModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(LoyaltyDashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
