/*
 * Dagger factory for the preferences handle that the itinerary module opened in its constructor.
 * The module reads that handle only once, so every get() returns the same instance. The static
 * helper throws a NullPointerException if the handle is null.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConciergeItineraryModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConciergeItineraryModule module;

  public ConciergeItineraryModule_SharedPreferencesFactory(ConciergeItineraryModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module);
  }

  public static ConciergeItineraryModule_SharedPreferencesFactory create(
      ConciergeItineraryModule module) {
    return new ConciergeItineraryModule_SharedPreferencesFactory(module);
  }

  public static SharedPreferences sharedPreferences(ConciergeItineraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences());
  }
}
