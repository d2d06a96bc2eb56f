/*
 * Dagger factory for the List<String> bound under SHA_256_STABLE. get() resolves a Context and has
 * FusionModule wrap a string-array resource as a list.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideSha256HashStableFactory implements Factory<List<String>> {
  private final FusionModule module;

  /**
   * Called on each get(); every call builds a new list over a freshly read array.
   */
  private final Provider<Context> contextProvider;

  public FusionModule_ProvideSha256HashStableFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return provideSha256HashStable(module, contextProvider.get());
  }

  public static FusionModule_ProvideSha256HashStableFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideSha256HashStableFactory(module, contextProvider);
  }

  public static List<String> provideSha256HashStable(FusionModule instance, Context context) {
    // The returned list is fixed-size, so callers can read or set entries but cannot add or remove
    // them; a null list throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSha256HashStable(context));
  }
}
