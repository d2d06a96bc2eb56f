/*
 * Supplies LoyaltyDashboardWireframe through
 * LoyaltyDashboardModule.provideLoyaltyDashboardWireframe, which needs no providers because the
 * logout callback, activity and edit URL are all held by the module.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.builder;

import com.dalsalor.android.loyalty.dashboard.ui.dashboard.wireframe.LoyaltyDashboardWireframe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyDashboardModule_ProvideLoyaltyDashboardWireframeFactory implements Factory<LoyaltyDashboardWireframe> {
  private final LoyaltyDashboardModule module;

  public LoyaltyDashboardModule_ProvideLoyaltyDashboardWireframeFactory(
      LoyaltyDashboardModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyDashboardWireframe get() {
    // Each call builds a new wireframe from the module's stored state; a null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideLoyaltyDashboardWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyDashboardModule_ProvideLoyaltyDashboardWireframeFactory create(
      LoyaltyDashboardModule module) {
    return new LoyaltyDashboardModule_ProvideLoyaltyDashboardWireframeFactory(module);
  }

  public static LoyaltyDashboardWireframe proxyProvideLoyaltyDashboardWireframe(
      LoyaltyDashboardModule instance) {
    // Same module call and null check as get(), for callers that have the module but not this
    // factory.
    return Preconditions.checkNotNull(instance.provideLoyaltyDashboardWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
