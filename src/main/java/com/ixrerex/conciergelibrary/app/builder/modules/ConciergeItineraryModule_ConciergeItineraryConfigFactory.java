/*
 * Dagger factory that exposes the config captured by the itinerary module. get() delegates to the
 * static helper, which returns the stored instance and throws a NullPointerException if it is
 * null. A missing config therefore surfaces where it is injected.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConciergeItineraryModule_ConciergeItineraryConfigFactory implements Factory<ConciergeItineraryConfig> {
  private final ConciergeItineraryModule module;

  /**
   * Only the module is kept, since this binding has no other dependency.
   */
  public ConciergeItineraryModule_ConciergeItineraryConfigFactory(ConciergeItineraryModule module) {
    this.module = module;
  }

  @Override
  public ConciergeItineraryConfig get() {
    return conciergeItineraryConfig(module);
  }

  public static ConciergeItineraryModule_ConciergeItineraryConfigFactory create(
      ConciergeItineraryModule module) {
    return new ConciergeItineraryModule_ConciergeItineraryConfigFactory(module);
  }

  public static ConciergeItineraryConfig conciergeItineraryConfig(
      ConciergeItineraryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.conciergeItineraryConfig());
  }
}
