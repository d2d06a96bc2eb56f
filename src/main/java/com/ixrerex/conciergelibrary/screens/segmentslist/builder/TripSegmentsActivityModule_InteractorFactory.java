/*
 * Turns TripSegmentsActivityModule.interactor into a Provider: get() pulls a repository and a
 * permissions manager from their providers and passes them to the module method. It keeps no
 * instance itself, so each get() builds a new interactor; the component wraps it in DoubleCheck to
 * hold one per component.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor;
import com.ixrerex.conciergelibrary.utils.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TripSegmentsActivityModule_InteractorFactory implements Factory<TripSegmentsInteractor> {
  private final TripSegmentsActivityModule module;

  private final Provider<RxTripsRepository> rxTripsRepositoryProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public TripSegmentsActivityModule_InteractorFactory(TripSegmentsActivityModule module,
      Provider<RxTripsRepository> rxTripsRepositoryProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.rxTripsRepositoryProvider = rxTripsRepositoryProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public TripSegmentsInteractor get() {
    // Resolves the repository before the permissions manager, then delegates to the static helper
    // below.
    return interactor(module, rxTripsRepositoryProvider.get(), permissionsManagerProvider.get());
  }

  public static TripSegmentsActivityModule_InteractorFactory create(
      TripSegmentsActivityModule module, Provider<RxTripsRepository> rxTripsRepositoryProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new TripSegmentsActivityModule_InteractorFactory(module, rxTripsRepositoryProvider, permissionsManagerProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
  // null interactor never reaches callers.
  public static TripSegmentsInteractor interactor(TripSegmentsActivityModule instance,
      RxTripsRepository rxTripsLoader, PermissionsManager permissionsManager) {
    return Preconditions.checkNotNullFromProvides(instance.interactor(rxTripsLoader, permissionsManager));
  }
}
