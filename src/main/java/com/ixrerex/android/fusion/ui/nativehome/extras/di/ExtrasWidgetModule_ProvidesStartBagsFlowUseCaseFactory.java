/*
 * Creates the StartBagsFlowUseCase by passing the trip triple, the itinerary config and the
 * ancillaries callback to ExtrasWidgetModule. The three providers are read only when get() runs,
 * so constructing this factory builds none of its inputs. It mirrors the seats flow factory
 * argument for argument.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartBagsFlowUseCase;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.evrevex.android.ancillaries.AncillariesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesStartBagsFlowUseCaseFactory implements Factory<StartBagsFlowUseCase> {
  private final ExtrasWidgetModule module;

  private final Provider<TripTriple> tripTripleProvider;

  private final Provider<ConciergeItineraryConfig> configProvider;

  private final Provider<AncillariesProvider.Callback> ancillariesCallbackProvider;

  /**
   * The component passes the same triple and callback providers here as to the seats factory, so
   * both flows share one trip and one callback.
   */
  public ExtrasWidgetModule_ProvidesStartBagsFlowUseCaseFactory(ExtrasWidgetModule module,
      Provider<TripTriple> tripTripleProvider, Provider<ConciergeItineraryConfig> configProvider,
      Provider<AncillariesProvider.Callback> ancillariesCallbackProvider) {
    this.module = module;
    this.tripTripleProvider = tripTripleProvider;
    this.configProvider = configProvider;
    this.ancillariesCallbackProvider = ancillariesCallbackProvider;
  }

  @Override
  public StartBagsFlowUseCase get() {
    // Inputs are fetched in the order triple, config, callback. A provider that throws stops the
    // call before the module is reached.
    return providesStartBagsFlowUseCase(module, tripTripleProvider.get(), configProvider.get(), ancillariesCallbackProvider.get());
  }

  public static ExtrasWidgetModule_ProvidesStartBagsFlowUseCaseFactory create(
      ExtrasWidgetModule module, Provider<TripTriple> tripTripleProvider,
      Provider<ConciergeItineraryConfig> configProvider,
      Provider<AncillariesProvider.Callback> ancillariesCallbackProvider) {
    return new ExtrasWidgetModule_ProvidesStartBagsFlowUseCaseFactory(module, tripTripleProvider, configProvider, ancillariesCallbackProvider);
  }

  public static StartBagsFlowUseCase providesStartBagsFlowUseCase(ExtrasWidgetModule instance,
      TripTriple triple, ConciergeItineraryConfig config,
      AncillariesProvider.Callback ancillariesCallback) {
    // A null use case throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStartBagsFlowUseCase(triple, config, ancillariesCallback));
  }
}
