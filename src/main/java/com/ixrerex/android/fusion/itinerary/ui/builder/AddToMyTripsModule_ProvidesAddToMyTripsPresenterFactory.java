/*
 * Builds an AddToMyTripsPresenter by resolving its three collaborators from providers at call time
 * and passing them to the module's provides method. The factory holds providers rather than
 * values, so whether the view and wireframe are shared is decided by the wrappers around those
 * providers. create gives the component a way to obtain the factory, and the static
 * providesAddToMyTripsPresenter offers a direct call path that needs no factory instance.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.ui.core.presenter.AddToMyTripsPresenter;
import com.ixrerex.android.fusion.itinerary.ui.core.view.AddToMyTripsView;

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
public final class AddToMyTripsModule_ProvidesAddToMyTripsPresenterFactory implements Factory<AddToMyTripsPresenter> {
  private final AddToMyTripsModule module;

  // In DaggerAddToMyTripsComponent, the view and wireframe providers are caching DoubleCheck
  // wrappers. The analytics provider queries FusionComponent on every call.
  private final Provider<AddToMyTripsView> viewProvider;

  private final Provider<RetrieveBookingWireframe> retrieveBookingWireframeProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AddToMyTripsModule_ProvidesAddToMyTripsPresenterFactory(AddToMyTripsModule module,
      Provider<AddToMyTripsView> viewProvider,
      Provider<RetrieveBookingWireframe> retrieveBookingWireframeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.retrieveBookingWireframeProvider = retrieveBookingWireframeProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AddToMyTripsPresenter get() {
    // Providers are resolved in the order view, wireframe, analytics. Each get() here builds a
    // fresh presenter, so sharing relies on the DoubleCheck wrapper the component places around
    // this factory.
    return providesAddToMyTripsPresenter(module, viewProvider.get(), retrieveBookingWireframeProvider.get(), analyticsManagerProvider.get());
  }

  public static AddToMyTripsModule_ProvidesAddToMyTripsPresenterFactory create(
      AddToMyTripsModule module, Provider<AddToMyTripsView> viewProvider,
      Provider<RetrieveBookingWireframe> retrieveBookingWireframeProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AddToMyTripsModule_ProvidesAddToMyTripsPresenterFactory(module, viewProvider, retrieveBookingWireframeProvider, analyticsManagerProvider);
  }

  public static AddToMyTripsPresenter providesAddToMyTripsPresenter(AddToMyTripsModule instance,
      AddToMyTripsView view, RetrieveBookingWireframe retrieveBookingWireframe,
      AnalyticsManager analyticsManager) {
    // A null presenter from the module throws NullPointerException here instead of reaching the
    // Activity.
    return Preconditions.checkNotNullFromProvides(instance.providesAddToMyTripsPresenter(view, retrieveBookingWireframe, analyticsManager));
  }
}
