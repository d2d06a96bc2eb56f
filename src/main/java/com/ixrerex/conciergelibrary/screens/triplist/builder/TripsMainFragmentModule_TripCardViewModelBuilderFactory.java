/*
 * Dagger factory that builds the TripCardViewModelBuilder by passing a ConciergeItineraryConfig
 * from its provider to TripsMainFragmentModule.tripCardViewModelBuilder. get() repeats both the
 * lookup and the module call on each request.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.screens.triplist.core.view.TripCardViewModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_TripCardViewModelBuilderFactory implements Factory<TripCardViewModelBuilder> {
  private final TripsMainFragmentModule module;

  private final Provider<ConciergeItineraryConfig> configProvider;

  public TripsMainFragmentModule_TripCardViewModelBuilderFactory(TripsMainFragmentModule module,
      Provider<ConciergeItineraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TripCardViewModelBuilder get() {
    // The config is fetched from its provider on every call rather than stored when the factory is
    // built.
    return tripCardViewModelBuilder(module, configProvider.get());
  }

  public static TripsMainFragmentModule_TripCardViewModelBuilderFactory create(
      TripsMainFragmentModule module, Provider<ConciergeItineraryConfig> configProvider) {
    return new TripsMainFragmentModule_TripCardViewModelBuilderFactory(module, configProvider);
  }

  public static TripCardViewModelBuilder tripCardViewModelBuilder(TripsMainFragmentModule instance,
      ConciergeItineraryConfig config) {
    // Rejects a null result from the module with an exception, so injection sites can rely on a
    // non-null builder.
    return Preconditions.checkNotNullFromProvides(instance.tripCardViewModelBuilder(config));
  }
}
