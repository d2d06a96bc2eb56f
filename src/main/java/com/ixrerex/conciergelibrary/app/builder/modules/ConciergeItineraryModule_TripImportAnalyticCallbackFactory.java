/*
 * Dagger factory for the trip import analytics callback held by the itinerary module. get() goes
 * through the static helper, which component code may also call directly. Both return the module's
 * stored callback after a non-null check. A module built with a null callback therefore throws a
 * NullPointerException as soon as this binding is injected.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.utils.TripImportAnalyticCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConciergeItineraryModule_TripImportAnalyticCallbackFactory implements Factory<TripImportAnalyticCallback> {
  private final ConciergeItineraryModule module;

  public ConciergeItineraryModule_TripImportAnalyticCallbackFactory(
      ConciergeItineraryModule module) {
    this.module = module;
  }

  @Override
  public TripImportAnalyticCallback get() {
    return tripImportAnalyticCallback(module);
  }

  public static ConciergeItineraryModule_TripImportAnalyticCallbackFactory create(
      ConciergeItineraryModule module) {
    return new ConciergeItineraryModule_TripImportAnalyticCallbackFactory(module);
  }

  public static TripImportAnalyticCallback tripImportAnalyticCallback(
      ConciergeItineraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.tripImportAnalyticCallback());
  }
}
