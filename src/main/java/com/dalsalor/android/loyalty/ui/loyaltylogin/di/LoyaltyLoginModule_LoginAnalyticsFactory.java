/*
 * Gives Dagger the login Analytics by calling loginAnalytics() on the held LoyaltyLoginModule, and
 * throws NullPointerException with the stated message if that returns null. proxyLoginAnalytics
 * does the same for a module passed in.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoginModule_LoginAnalyticsFactory implements Factory<Analytics> {
  private final LoyaltyLoginModule module;

  public LoyaltyLoginModule_LoginAnalyticsFactory(LoyaltyLoginModule module) {
    this.module = module;
  }

  /**
   * Builds a new LoginLoyaltyAnalytics on each call; reuse of a single instance comes from the
   * scope, not from here.
   */
  @Override
  public Analytics get() {
    return Preconditions.checkNotNull(module.loginAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoyaltyLoginModule_LoginAnalyticsFactory create(LoyaltyLoginModule module) {
    return new LoyaltyLoginModule_LoginAnalyticsFactory(module);
  }

  public static Analytics proxyLoginAnalytics(LoyaltyLoginModule instance) {
    return Preconditions.checkNotNull(instance.loginAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
