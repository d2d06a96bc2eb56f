/*
 * Factory that produces the leg details data provider. It resolves the config, the boarding-pass
 * builder and the passenger converter from their providers, in that order, and passes them to the
 * module. The call is virtual, so the result depends on the module's subclass: the flight module
 * uses the builder and converter, the car and hotel modules ignore all three, and the base class
 * throws. A null result fails with NullPointerException.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegDetailsModule_ProvideLegDetailsDataProviderFactory implements Factory<LegDetailsDataProvider> {
  private final LegDetailsModule module;

  private final Provider<ConciergeItineraryConfig> configProvider;

  private final Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider;

  /**
   * Feeds the module's paxInfoConverter parameter.
   */
  private final Provider<PassengerPaxInfoConverter> converterProvider;

  public LegDetailsModule_ProvideLegDetailsDataProviderFactory(
      LegDetailsModule module,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider,
      Provider<PassengerPaxInfoConverter> converterProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.boardingPassViewModelBuilderProvider = boardingPassViewModelBuilderProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public LegDetailsDataProvider get() {
    // All three providers are asked before the module is called, so a failure in any of them
    // happens before the subclass method runs, even when that subclass would not use the value.
    return provideLegDetailsDataProvider(module, configProvider.get(), boardingPassViewModelBuilderProvider.get(), converterProvider.get());
  }

  public static LegDetailsModule_ProvideLegDetailsDataProviderFactory create(
      LegDetailsModule module,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<BoardingPassViewModelBuilder> boardingPassViewModelBuilderProvider,
      Provider<PassengerPaxInfoConverter> converterProvider) {
    return new LegDetailsModule_ProvideLegDetailsDataProviderFactory(module, configProvider, boardingPassViewModelBuilderProvider, converterProvider);
  }

  public static LegDetailsDataProvider provideLegDetailsDataProvider(LegDetailsModule instance,
      ConciergeItineraryConfig config, BoardingPassViewModelBuilder boardingPassViewModelBuilder,
      PassengerPaxInfoConverter paxInfoConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegDetailsDataProvider(config, boardingPassViewModelBuilder, paxInfoConverter));
  }
}
