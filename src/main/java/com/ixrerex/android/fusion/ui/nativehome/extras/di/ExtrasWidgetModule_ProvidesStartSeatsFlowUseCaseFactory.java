/*
 * Creates the StartSeatsFlowUseCase from the same three inputs as the bags flow: trip triple,
 * itinerary config and ancillaries callback, handed to ExtrasWidgetModule. Nothing is resolved at
 * construction. Each get() reads every provider and calls the module again, so repeated calls can
 * yield distinct use cases unless the caller caches this factory, as the component does.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartSeatsFlowUseCase;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.evrevex.android.ancillaries.AncillariesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesStartSeatsFlowUseCaseFactory implements Factory<StartSeatsFlowUseCase> {
  private final ExtrasWidgetModule module;

  private final Provider<TripTriple> tripTripleProvider;

  private final Provider<ConciergeItineraryConfig> configProvider;

  private final Provider<AncillariesProvider.Callback> ancillariesCallbackProvider;

  /**
   * Fields are only stored here, so a null provider would not fail until get() dereferences it.
   */
  public ExtrasWidgetModule_ProvidesStartSeatsFlowUseCaseFactory(ExtrasWidgetModule module,
      Provider<TripTriple> tripTripleProvider, Provider<ConciergeItineraryConfig> configProvider,
      Provider<AncillariesProvider.Callback> ancillariesCallbackProvider) {
    this.module = module;
    this.tripTripleProvider = tripTripleProvider;
    this.configProvider = configProvider;
    this.ancillariesCallbackProvider = ancillariesCallbackProvider;
  }

  @Override
  public StartSeatsFlowUseCase get() {
    // Inputs are resolved in the order triple, config, callback, matching the parameters of the
    // static method below.
    return providesStartSeatsFlowUseCase(module, tripTripleProvider.get(), configProvider.get(), ancillariesCallbackProvider.get());
  }

  public static ExtrasWidgetModule_ProvidesStartSeatsFlowUseCaseFactory create(
      ExtrasWidgetModule module, Provider<TripTriple> tripTripleProvider,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<AncillariesProvider.Callback> ancillariesCallbackProvider) {
    return new ExtrasWidgetModule_ProvidesStartSeatsFlowUseCaseFactory(module, tripTripleProvider, configProvider, ancillariesCallbackProvider);
  }

  public static StartSeatsFlowUseCase providesStartSeatsFlowUseCase(ExtrasWidgetModule instance,
      TripTriple triple, ConciergeItineraryConfig config,
      AncillariesProvider.Callback ancillariesCallback) {
    // The module's result must be non-null, or NullPointerException is thrown before it reaches
    // the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.providesStartSeatsFlowUseCase(triple, config, ancillariesCallback));
  }
}
