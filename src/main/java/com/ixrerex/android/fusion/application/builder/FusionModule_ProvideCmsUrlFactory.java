/*
 * Dagger factory for the String bound under CMS_URL. get() resolves a Context and lets
 * FusionModule build the address, which is the resource value followed by public/.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideCmsUrlFactory implements Factory<String> {
  private final FusionModule module;

  /**
   * Queried on each get(), so every call rebuilds the concatenated string.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideCmsUrlFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideCmsUrl(module, contextProvider.get());
  }

  public static FusionModule_ProvideCmsUrlFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideCmsUrlFactory(module, contextProvider);
  }

  public static String provideCmsUrl(FusionModule instance, Context context) {
    // Concatenation never yields null, so this check only trips if the module method is changed to
    // return null.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsUrl(context));
  }
}
