/*
 * Dagger factory that hands out the callback stored in the itinerary module. Every get() returns
 * the object the module was built with. The static method, which component code may call directly,
 * turns a null callback into a NullPointerException when the binding is injected rather than at
 * the callback's first use.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItinerary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConciergeItineraryModule_ConciergeItineraryCallbackFactory implements Factory<ConciergeItinerary.Callback> {
  private final ConciergeItineraryModule module;

  public ConciergeItineraryModule_ConciergeItineraryCallbackFactory(
      ConciergeItineraryModule module) {
    this.module = module;
  }

  @Override
  public ConciergeItinerary.Callback get() {
    return conciergeItineraryCallback(module);
  }

  public static ConciergeItineraryModule_ConciergeItineraryCallbackFactory create(
      ConciergeItineraryModule module) {
    return new ConciergeItineraryModule_ConciergeItineraryCallbackFactory(module);
  }

  public static ConciergeItinerary.Callback conciergeItineraryCallback(
      ConciergeItineraryModule instance) {
    // The check runs on each call, so a null callback fails every request for this binding.
    return Preconditions.checkNotNullFromProvides(instance.conciergeItineraryCallback());
  }
}
