/*
 * Dagger factory that produces the TripsMainInteractor by handing an RxTripsRepository from its
 * provider to TripsMainFragmentModule.tripsMainInteractor. The static helper lets callers build
 * one directly from a module and a repository, without a factory instance.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.triplist.core.interactor.TripsMainInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TripsMainFragmentModule_TripsMainInteractorFactory implements Factory<TripsMainInteractor> {
  private final TripsMainFragmentModule module;

  private final Provider<RxTripsRepository> rxTripsRepositoryProvider;

  public TripsMainFragmentModule_TripsMainInteractorFactory(TripsMainFragmentModule module,
      Provider<RxTripsRepository> rxTripsRepositoryProvider) {
    this.module = module;
    this.rxTripsRepositoryProvider = rxTripsRepositoryProvider;
  }

  @Override
  public TripsMainInteractor get() {
    // The repository lookup happens on each get(), so the factory keeps no state beyond the module
    // and provider references.
    return tripsMainInteractor(module, rxTripsRepositoryProvider.get());
  }

  public static TripsMainFragmentModule_TripsMainInteractorFactory create(
      TripsMainFragmentModule module, Provider<RxTripsRepository> rxTripsRepositoryProvider) {
    return new TripsMainFragmentModule_TripsMainInteractorFactory(module, rxTripsRepositoryProvider);
  }

  public static TripsMainInteractor tripsMainInteractor(TripsMainFragmentModule instance,
      RxTripsRepository rxTripsRepository) {
    // Throws if the module returns null, so a missing interactor surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(instance.tripsMainInteractor(rxTripsRepository));
  }
}
