/*
 * A Dagger factory that supplies SharedPreferences by calling
 * FusionModule.provideSharedPreferences with a Context taken from its provider. The instance get
 * method resolves the Context on each call. The static provideSharedPreferences lets code that
 * already holds a Context skip the Provider.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FusionModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final FusionModule module;

  private final Provider<Context> contextProvider;

  public FusionModule_ProvideSharedPreferencesFactory(FusionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both the Context lookup and the module call run on every get; this factory caches nothing
    // itself.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static FusionModule_ProvideSharedPreferencesFactory create(FusionModule module,
      Provider<Context> contextProvider) {
    return new FusionModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(FusionModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
