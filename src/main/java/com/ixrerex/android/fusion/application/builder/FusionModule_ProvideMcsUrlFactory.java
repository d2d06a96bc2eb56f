/*
 * Dagger factory for the String bound under MCS_URL. get() resolves a Context and has FusionModule
 * read the value from resources.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideMcsUrlFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Queried on every get(), so each call repeats the resource read.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideMcsUrlFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideMcsUrl(module, contextProvider.get());
  }

  public static FusionModule_ProvideMcsUrlFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideMcsUrlFactory(module, contextProvider);
  }

  public static String provideMcsUrl(FusionModule instance, Context context) {
    // Missing resources fail in the module with Resources.NotFoundException; a null string fails
    // here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMcsUrl(context));
  }
}
