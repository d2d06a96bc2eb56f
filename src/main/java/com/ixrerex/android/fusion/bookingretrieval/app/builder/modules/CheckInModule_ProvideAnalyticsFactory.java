/*
 * Supplies the analytics client from a CheckInModule. get delegates to the static method, which
 * calls the module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.analytics.MttAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInModule_ProvideAnalyticsFactory
    implements Factory<MttAnalyticsClient> {
  private final CheckInModule module;

  public CheckInModule_ProvideAnalyticsFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public MttAnalyticsClient get() {
    return provideAnalytics(module);
  }

  public static CheckInModule_ProvideAnalyticsFactory create(CheckInModule module) {
    return new CheckInModule_ProvideAnalyticsFactory(module);
  }

  public static MttAnalyticsClient provideAnalytics(CheckInModule module) {
    // Throws NullPointerException if provideAnalytics returns null, so a module built with a null
    // analytics client fails on first request, not at construction.
    return Preconditions.checkNotNullFromProvides(module.provideAnalytics());
  }
}
