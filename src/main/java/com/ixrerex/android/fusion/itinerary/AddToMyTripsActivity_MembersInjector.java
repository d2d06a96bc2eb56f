/*
 * Fills the two injectable fields of an AddToMyTripsActivity, its retrieve-booking wireframe and
 * its presenter, from providers passed in at construction. injectMembers asks each provider for a
 * value and writes it through the matching static setter. DaggerAddToMyTripsComponent does not go
 * through injectMembers; it calls these static setters directly with values it has already
 * resolved.
 */
package com.ixrerex.android.fusion.itinerary;

import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.ui.core.presenter.AddToMyTripsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddToMyTripsActivity_MembersInjector implements MembersInjector<AddToMyTripsActivity> {
  private final Provider<RetrieveBookingWireframe> wireframeProvider;

  private final Provider<AddToMyTripsPresenter> addToMyTripsPresenterProvider;

  public AddToMyTripsActivity_MembersInjector(
      Provider<RetrieveBookingWireframe> wireframeProvider,
      Provider<AddToMyTripsPresenter> addToMyTripsPresenterProvider) {
    this.wireframeProvider = wireframeProvider;
    this.addToMyTripsPresenterProvider = addToMyTripsPresenterProvider;
  }

  public static MembersInjector<AddToMyTripsActivity> create(
      Provider<RetrieveBookingWireframe> wireframeProvider,
      Provider<AddToMyTripsPresenter> addToMyTripsPresenterProvider) {
    return new AddToMyTripsActivity_MembersInjector(wireframeProvider, addToMyTripsPresenterProvider);
  }

  @Override
  public void injectMembers(AddToMyTripsActivity instance) {
    // Each call asks its provider for a value. The wireframe is set before the presenter, although
    // neither setter reads the other field.
    injectWireframe(instance, wireframeProvider.get());
    injectAddToMyTripsPresenter(instance, addToMyTripsPresenterProvider.get());
  }

  // The annotation records the exact field this setter writes. That field must stay non-private
  // and keep this name, because the assignment below reaches it directly from this class.
  @InjectedFieldSignature("com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity.wireframe")
  public static void injectWireframe(AddToMyTripsActivity instance, RetrieveBookingWireframe wireframe) {
    instance.wireframe = wireframe;
  }

  @InjectedFieldSignature("com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity.addToMyTripsPresenter")
  public static void injectAddToMyTripsPresenter(AddToMyTripsActivity instance,
      AddToMyTripsPresenter addToMyTripsPresenter) {
    instance.addToMyTripsPresenter = addToMyTripsPresenter;
  }
}
