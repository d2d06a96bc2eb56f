/*
 * Supplies SharedPreferences from the module's no-argument provideSharedPreferences. Each get()
 * calls the module anew, so which preferences are returned, and whether instances repeat, is left
 * to the module.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final TripSegmentsActivityModule module;

  public TripSegmentsActivityModule_ProvideSharedPreferencesFactory(
      TripSegmentsActivityModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static TripSegmentsActivityModule_ProvideSharedPreferencesFactory create(
      TripSegmentsActivityModule module) {
    return new TripSegmentsActivityModule_ProvideSharedPreferencesFactory(module);
  }

  /**
   * Static entry for callers with only the module. A null return becomes a NullPointerException
   * here.
   */
  public static SharedPreferences provideSharedPreferences(TripSegmentsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
