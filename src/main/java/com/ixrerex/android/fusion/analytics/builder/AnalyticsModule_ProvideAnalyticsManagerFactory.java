/*
 * Factory for the AnalyticsManager binding. Each get() asks both providers for a value, a Context
 * and an EvreVexAnalytics, and hands them to the module through the static helper. No result is
 * kept here, so each get() calls the module's provider again.
 */
package com.ixrerex.android.fusion.analytics.builder;

import android.content.Context;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.evrevex.android.analytics.EvreVexAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  // Resolved on every get(), so the analytics client is looked up before the manager is built.
  private final Provider<EvreVexAnalytics> evreVexAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule module,
      Provider<Context> contextProvider,
      Provider<EvreVexAnalytics> evreVexAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.evreVexAnalyticsProvider = evreVexAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, contextProvider.get(), evreVexAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<EvreVexAnalytics> evreVexAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(module, contextProvider, evreVexAnalyticsProvider);
  }

  public static AnalyticsManager provideAnalyticsManager(AnalyticsModule instance,
      Context applicationContext, EvreVexAnalytics evreVexAnalytics) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // since a @Provides method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(applicationContext, evreVexAnalytics));
  }
}
