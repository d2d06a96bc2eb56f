/*
 * Builds the SegmentsItemTypesBuilder from the ConciergeItineraryConfig through the module's
 * provideItemTypesBuilder. The config is fetched from its provider on every get(), and each call
 * is a new module call. Repeated requests therefore get separate builders unless the module or an
 * outer scope returns the same one.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.SegmentsItemTypesBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TripSegmentsActivityModule_ProvideItemTypesBuilderFactory implements Factory<SegmentsItemTypesBuilder> {
  private final TripSegmentsActivityModule module;

  /**
   * Not touched until get(); the constructor only stores it.
   */
  private final Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider;

  public TripSegmentsActivityModule_ProvideItemTypesBuilderFactory(
      TripSegmentsActivityModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    this.module = module;
    this.conciergeItineraryConfigProvider = conciergeItineraryConfigProvider;
  }

  @Override
  public SegmentsItemTypesBuilder get() {
    return provideItemTypesBuilder(module, conciergeItineraryConfigProvider.get());
  }

  public static TripSegmentsActivityModule_ProvideItemTypesBuilderFactory create(
      TripSegmentsActivityModule module,
      Provider<ConciergeItineraryConfig> conciergeItineraryConfigProvider) {
    return new TripSegmentsActivityModule_ProvideItemTypesBuilderFactory(module, conciergeItineraryConfigProvider);
  }

  /**
   * Lets callers that already have a config skip the provider. Throws NullPointerException if the
   * module returns null.
   */
  public static SegmentsItemTypesBuilder provideItemTypesBuilder(
      TripSegmentsActivityModule instance, ConciergeItineraryConfig conciergeItineraryConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemTypesBuilder(conciergeItineraryConfig));
  }
}
