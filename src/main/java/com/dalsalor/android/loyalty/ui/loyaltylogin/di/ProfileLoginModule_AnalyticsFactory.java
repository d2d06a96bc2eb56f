/*
 * Gives Dagger Analytics from ProfileLoginModule.analytics() on the held module, throwing
 * NullPointerException with the given message if that returns null. create() builds the factory,
 * and proxyAnalytics makes the same call for a module passed in.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.di;

import com.dalsalor.android.loyalty.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLoginModule_AnalyticsFactory implements Factory<Analytics> {
  private final ProfileLoginModule module;

  public ProfileLoginModule_AnalyticsFactory(ProfileLoginModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on each request; any caching happens outside this factory.
   */
  @Override
  public Analytics get() {
    return Preconditions.checkNotNull(module.analytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProfileLoginModule_AnalyticsFactory create(ProfileLoginModule module) {
    return new ProfileLoginModule_AnalyticsFactory(module);
  }

  public static Analytics proxyAnalytics(ProfileLoginModule instance) {
    return Preconditions.checkNotNull(instance.analytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
