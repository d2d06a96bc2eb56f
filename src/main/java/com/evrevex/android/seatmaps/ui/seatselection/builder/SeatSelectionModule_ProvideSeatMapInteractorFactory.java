/*
 * Builds the SeatSelectionInteractor by passing an RxBooService, an AirportRepository and a Gson
 * instance to the module's provideSeatMapInteractor. Each get() resolves all three providers and
 * delegates to the static method, which rejects a null result with NullPointerException. Reuse of
 * the interactor comes only from the DoubleCheck wrapper the component places around this factory.
 */
package com.evrevex.android.seatmaps.ui.seatselection.builder;

import com.google.gson.Gson;
import com.evrevex.android.seatmaps.network.airport.AirportRepository;
import com.evrevex.android.seatmaps.network.boo.RxBooService;
import com.evrevex.android.seatmaps.ui.seatselection.core.interactor.SeatSelectionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionModule_ProvideSeatMapInteractorFactory implements Factory<SeatSelectionInteractor> {
  private final SeatSelectionModule module;

  private final Provider<RxBooService> booServiceProvider;

  private final Provider<AirportRepository> airportRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public SeatSelectionModule_ProvideSeatMapInteractorFactory(SeatSelectionModule module,
      Provider<RxBooService> booServiceProvider,
      Provider<AirportRepository> airportRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.booServiceProvider = booServiceProvider;
    this.airportRepositoryProvider = airportRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SeatSelectionInteractor get() {
    // The three providers are resolved left to right before the module method runs. With the
    // component's adapters, a null from any parent accessor fails inside that adapter before the
    // module is reached.
    return provideSeatMapInteractor(module, booServiceProvider.get(), airportRepositoryProvider.get(), gsonProvider.get());
  }

  public static SeatSelectionModule_ProvideSeatMapInteractorFactory create(
      SeatSelectionModule module, Provider<RxBooService> booServiceProvider,
      Provider<AirportRepository> airportRepositoryProvider, Provider<Gson> gsonProvider) {
    return new SeatSelectionModule_ProvideSeatMapInteractorFactory(module, booServiceProvider, airportRepositoryProvider, gsonProvider);
  }

  // Public and static, so callers already holding the three objects can build an interactor
  // without a factory. A null module instance fails with NullPointerException.
  public static SeatSelectionInteractor provideSeatMapInteractor(SeatSelectionModule instance,
      RxBooService booService, AirportRepository airportRepository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatMapInteractor(booService, airportRepository, gson));
  }
}
