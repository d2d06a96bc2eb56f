/*
 * Factory for the shared secret string bound under the shared secret qualifier. Each get() takes a
 * Context from its provider and returns what the module's provider reads from resources, with no
 * caching here.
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
public final class AnalyticsModule_ProvideAnalyticsSharedSecretFactory implements Factory<String> {
  private final AnalyticsModule module;

  // Asked for a Context on every get(), since the resource read happens anew each time.
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsSharedSecretFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAnalyticsSharedSecret(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsSharedSecretFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsSharedSecretFactory(module, contextProvider);
  }

  public static String provideAnalyticsSharedSecret(AnalyticsModule instance,
      Context applicationContext) {
    // A null from the module fails fast here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSharedSecret(applicationContext));
  }
}
