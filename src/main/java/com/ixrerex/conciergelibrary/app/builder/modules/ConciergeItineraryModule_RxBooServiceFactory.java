/*
 * Dagger factory for the trip service supplied when the itinerary module was built. No new service
 * is created here: get() returns the module's stored reference. The static helper rejects null
 * with a NullPointerException, which is where a module built without a service first fails.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.network.trip.RxBooService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConciergeItineraryModule_RxBooServiceFactory implements Factory<RxBooService> {
  private final ConciergeItineraryModule module;

  public ConciergeItineraryModule_RxBooServiceFactory(ConciergeItineraryModule module) {
    this.module = module;
  }

  @Override
  public RxBooService get() {
    return rxBooService(module);
  }

  public static ConciergeItineraryModule_RxBooServiceFactory create(
      ConciergeItineraryModule module) {
    return new ConciergeItineraryModule_RxBooServiceFactory(module);
  }

  public static RxBooService rxBooService(ConciergeItineraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rxBooService());
  }
}
