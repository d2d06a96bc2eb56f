/*
 * Builds the ViewModelProvider.Factory for the Extras widget from five inputs: the booking
 * service, the PNR and surname strings, and the bags and seats flow use cases. It holds a provider
 * for each and resolves them only when get() is called, then hands the values to
 * ExtrasWidgetModule. The static create and provides methods mirror the constructor and get() for
 * callers that already hold providers or values.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartBagsFlowUseCase;
import com.ixrerex.android.fusion.ui.nativehome.extras.usecases.StartSeatsFlowUseCase;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ExtrasWidgetModule module;

  private final Provider<RxBooService> rxBooServiceProvider;

  private final Provider<String> pnrProvider;

  private final Provider<String> surnameProvider;

  private final Provider<StartBagsFlowUseCase> startBagsFlowUseCaseProvider;

  private final Provider<StartSeatsFlowUseCase> startSeatsFlowUseCaseProvider;

  /**
   * Parameter order must match create and the component's call. The two String providers, PNR then
   * surname, share a type, so reordering them would swap them without any error.
   */
  public ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactoryFactory(
      ExtrasWidgetModule module, Provider<RxBooService> rxBooServiceProvider,
      Provider<String> pnrProvider, Provider<String> surnameProvider,
      Provider<StartBagsFlowUseCase> startBagsFlowUseCaseProvider,
      Provider<StartSeatsFlowUseCase> startSeatsFlowUseCaseProvider) {
    this.module = module;
    this.rxBooServiceProvider = rxBooServiceProvider;
    this.pnrProvider = pnrProvider;
    this.surnameProvider = surnameProvider;
    this.startBagsFlowUseCaseProvider = startBagsFlowUseCaseProvider;
    this.startSeatsFlowUseCaseProvider = startSeatsFlowUseCaseProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // All five providers are read eagerly and in this order on each call, so one that throws stops
    // the rest. With the component's wiring, the PNR, surname and both use cases come back cached,
    // while the booking service is fetched fresh.
    return providesExtrasWidgetViewModelFactory(module, rxBooServiceProvider.get(), pnrProvider.get(), surnameProvider.get(), startBagsFlowUseCaseProvider.get(), startSeatsFlowUseCaseProvider.get());
  }

  public static ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactoryFactory create(
      ExtrasWidgetModule module, Provider<RxBooService> rxBooServiceProvider,
      Provider<String> pnrProvider, Provider<String> surnameProvider,
      Provider<StartBagsFlowUseCase> startBagsFlowUseCaseProvider,
      Provider<StartSeatsFlowUseCase> startSeatsFlowUseCaseProvider) {
    return new ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactoryFactory(module, rxBooServiceProvider, pnrProvider, surnameProvider, startBagsFlowUseCaseProvider, startSeatsFlowUseCaseProvider);
  }

  public static ViewModelProvider.Factory providesExtrasWidgetViewModelFactory(
      ExtrasWidgetModule instance, RxBooService rxBooService, String pnr, String surname,
      StartBagsFlowUseCase startBagsFlowUseCase, StartSeatsFlowUseCase startSeatsFlowUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesExtrasWidgetViewModelFactory(rxBooService, pnr, surname, startBagsFlowUseCase, startSeatsFlowUseCase));
  }
}
