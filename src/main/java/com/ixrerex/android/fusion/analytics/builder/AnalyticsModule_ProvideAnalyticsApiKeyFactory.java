/*
 * Factory for the API key string binding. Each get() pulls a Context from its provider and calls
 * the module's provider through the static helper, which throws a NullPointerException if the
 * module returns null. Nothing is cached here, so each get() reads the resource again.
 */
package com.ixrerex.android.fusion.analytics.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideAnalyticsApiKeyFactory implements Factory<String> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsApiKeyFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAnalyticsApiKey(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsApiKeyFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsApiKeyFactory(module, contextProvider);
  }

  // Static entry point that applies the null check to the module's result; get() goes through it
  // too.
  public static String provideAnalyticsApiKey(AnalyticsModule instance, Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApiKey(applicationContext));
  }
}
