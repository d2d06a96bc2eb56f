/*
 * Dagger factory for the String bound under CAS_URL. get() fetches a Context from its provider and
 * has FusionModule read the value from resources.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideCasUrlFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Consulted on every get(), and this class caches nothing, so each call repeats the resource
   * lookup.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideCasUrlFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideCasUrl(module, contextProvider.get());
  }

  public static FusionModule_ProvideCasUrlFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideCasUrlFactory(module, contextProvider);
  }

  public static String provideCasUrl(FusionModule instance, Context context) {
    // A missing resource fails earlier, with Resources.NotFoundException inside the module; only a
    // null string reaches this check.
    return Preconditions.checkNotNullFromProvides(instance.provideCasUrl(context));
  }
}
