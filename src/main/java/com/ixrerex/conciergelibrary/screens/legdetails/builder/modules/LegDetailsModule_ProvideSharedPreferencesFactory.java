/*
 * Factory that supplies the leg details SharedPreferences by asking the module, which opens a
 * fixed private preferences file from the application context. It keeps only the module instance,
 * and a null result is turned into a NullPointerException.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LegDetailsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final LegDetailsModule module;

  public LegDetailsModule_ProvideSharedPreferencesFactory(LegDetailsModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static LegDetailsModule_ProvideSharedPreferencesFactory create(LegDetailsModule module) {
    return new LegDetailsModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(LegDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
