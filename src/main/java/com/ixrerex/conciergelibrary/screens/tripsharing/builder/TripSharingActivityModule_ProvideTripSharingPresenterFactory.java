/*
 * Supplies a TripSharingPresenter by passing a view, a wireframe and an interactor to the module's
 * provideTripSharingPresenter. The three dependencies are held as providers and resolved only when
 * get() runs, so constructing the factory creates nothing. The static method accepts ready objects
 * for callers that already have them.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder;

import com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor.TripSharingInteractor;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter.TripSharingPresenter;
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView;
import com.ixrerex.conciergelibrary.screens.tripsharing.wireframe.TripSharingWireframe;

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
public final class TripSharingActivityModule_ProvideTripSharingPresenterFactory implements Factory<TripSharingPresenter> {
  private final TripSharingActivityModule module;

  // Held as providers rather than values so that their own scoping applies; when the component
  // passes cached providers, the presenter shares the view the activity receives.
  private final Provider<TripSharingView> tripSharingViewProvider;

  private final Provider<TripSharingWireframe> tripSharingWireframeProvider;

  private final Provider<TripSharingInteractor> tripSharingInteractorProvider;

  public TripSharingActivityModule_ProvideTripSharingPresenterFactory(TripSharingActivityModule module,
      Provider<TripSharingView> tripSharingViewProvider,
      Provider<TripSharingWireframe> tripSharingWireframeProvider,
      Provider<TripSharingInteractor> tripSharingInteractorProvider) {
    this.module = module;
    this.tripSharingViewProvider = tripSharingViewProvider;
    this.tripSharingWireframeProvider = tripSharingWireframeProvider;
    this.tripSharingInteractorProvider = tripSharingInteractorProvider;
  }

  @Override
  public TripSharingPresenter get() {
    // Arguments are resolved left to right (view, then wireframe, then interactor), each with a
    // fresh get() per call, and the module is called again every time because nothing is cached
    // here.
    return provideTripSharingPresenter(module, tripSharingViewProvider.get(), tripSharingWireframeProvider.get(), tripSharingInteractorProvider.get());
  }

  public static TripSharingActivityModule_ProvideTripSharingPresenterFactory create(
      TripSharingActivityModule module, Provider<TripSharingView> tripSharingViewProvider,
      Provider<TripSharingWireframe> tripSharingWireframeProvider,
      Provider<TripSharingInteractor> tripSharingInteractorProvider) {
    return new TripSharingActivityModule_ProvideTripSharingPresenterFactory(module, tripSharingViewProvider, tripSharingWireframeProvider, tripSharingInteractorProvider);
  }

  public static TripSharingPresenter provideTripSharingPresenter(TripSharingActivityModule instance,
      TripSharingView tripSharingView, TripSharingWireframe tripSharingWireframe,
      TripSharingInteractor tripSharingInteractor) {
    // A null presenter from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTripSharingPresenter(tripSharingView, tripSharingWireframe, tripSharingInteractor));
  }
}
