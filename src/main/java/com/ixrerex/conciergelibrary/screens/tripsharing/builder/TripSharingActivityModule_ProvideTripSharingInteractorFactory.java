/*
 * Supplies a TripSharingInteractor by calling the module's provideTripSharingInteractor with a
 * repository fetched from the held provider. get() resolves the repository on every call and
 * delegates to the static method. Callers that already hold a repository can use that static
 * method directly.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder;

import com.ixrerex.conciergelibrary.network.trip.TripsRepository;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor.TripSharingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripSharingActivityModule_ProvideTripSharingInteractorFactory implements Factory<TripSharingInteractor> {
  private final TripSharingActivityModule module;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  public TripSharingActivityModule_ProvideTripSharingInteractorFactory(
      TripSharingActivityModule module, Provider<TripsRepository> tripsRepositoryProvider) {
    this.module = module;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public TripSharingInteractor get() {
    // No caching here: each call fetches the repository and calls the module again, unless the
    // caller wraps this factory, as the component does with DoubleCheck.
    return provideTripSharingInteractor(module, tripsRepositoryProvider.get());
  }

  public static TripSharingActivityModule_ProvideTripSharingInteractorFactory create(
      TripSharingActivityModule module, Provider<TripsRepository> tripsRepositoryProvider) {
    return new TripSharingActivityModule_ProvideTripSharingInteractorFactory(module, tripsRepositoryProvider);
  }

  public static TripSharingInteractor provideTripSharingInteractor(TripSharingActivityModule instance,
      TripsRepository tripsRepository) {
    // A null from the module method throws NullPointerException, so a Provider of this type never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideTripSharingInteractor(tripsRepository));
  }
}
