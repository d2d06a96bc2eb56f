/*
 * Dagger factory for the application context held by the itinerary module. Both get() and the
 * static helper return that one stored context. Either throws a NullPointerException if the module
 * returns null.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConciergeItineraryModule_ProvideContextFactory implements Factory<Context> {
  private final ConciergeItineraryModule module;

  public ConciergeItineraryModule_ProvideContextFactory(ConciergeItineraryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ConciergeItineraryModule_ProvideContextFactory create(
      ConciergeItineraryModule module) {
    return new ConciergeItineraryModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ConciergeItineraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
