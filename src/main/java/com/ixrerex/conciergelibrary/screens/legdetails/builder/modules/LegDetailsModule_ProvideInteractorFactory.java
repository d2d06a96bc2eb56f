/*
 * Dagger factory that builds the leg details interactor. It pulls a trips repository from its
 * provider and passes it to the module's provideInteractor. Each get call asks the provider again
 * and calls the module again. The static helper lets callers pass a repository directly, without a
 * provider. If the module returns null, checkNotNullFromProvides turns it into a
 * NullPointerException.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.LegDetailsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LegDetailsModule_ProvideInteractorFactory implements Factory<LegDetailsInteractor> {
  private final LegDetailsModule module;

  private final Provider<RxTripsRepository> tripsLoaderProvider;

  public LegDetailsModule_ProvideInteractorFactory(
      LegDetailsModule module,
      Provider<RxTripsRepository> tripsLoaderProvider) {
    this.module = module;
    this.tripsLoaderProvider = tripsLoaderProvider;
  }

  @Override
  public LegDetailsInteractor get() {
    return provideInteractor(module, tripsLoaderProvider.get());
  }

  public static LegDetailsModule_ProvideInteractorFactory create(
      LegDetailsModule module,
      Provider<RxTripsRepository> tripsLoaderProvider) {
    return new LegDetailsModule_ProvideInteractorFactory(module, tripsLoaderProvider);
  }

  public static LegDetailsInteractor provideInteractor(LegDetailsModule instance,
      RxTripsRepository rxTripsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(rxTripsRepository));
  }
}
