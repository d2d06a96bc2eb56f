/*
 * Produces the presenter by resolving three providers, for the view, the wireframe and the
 * interactor, and passing their results with the module to providePassengerDetailsPresenter. The
 * factory holds only the providers, so the objects it hands over are whatever those providers
 * return. When they are the component's cached providers, the presenter shares the view and
 * wireframe given to the activity. A null presenter from the module becomes a
 * NullPointerException.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.builder;

import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.interactor.PassengerDetailsInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.presenter.PassengerDetailsPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.core.view.PassengerDetailsView;
import com.ixrerex.android.fusion.bookingretrieval.ui.passengerdetails.wireframe.PassengerDetailsWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassengerDetailsModule_ProvidePassengerDetailsPresenterFactory implements Factory<PassengerDetailsPresenter> {
  private final PassengerDetailsModule module;

  private final Provider<PassengerDetailsView> viewProvider;

  private final Provider<PassengerDetailsWireframe> wireframeProvider;

  private final Provider<PassengerDetailsInteractor> interactorProvider;

  public PassengerDetailsModule_ProvidePassengerDetailsPresenterFactory(
      PassengerDetailsModule module, Provider<PassengerDetailsView> viewProvider,
      Provider<PassengerDetailsWireframe> wireframeProvider,
      Provider<PassengerDetailsInteractor> interactorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PassengerDetailsPresenter get() {
    // Arguments are evaluated left to right, so the view provider runs first. In the component,
    // its first call also builds the wireframe and adapter, and the wireframe provider then
    // returns the cached wireframe.
    return providePassengerDetailsPresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get());
  }

  public static PassengerDetailsModule_ProvidePassengerDetailsPresenterFactory create(
      PassengerDetailsModule module, Provider<PassengerDetailsView> viewProvider,
      Provider<PassengerDetailsWireframe> wireframeProvider,
      Provider<PassengerDetailsInteractor> interactorProvider) {
    return new PassengerDetailsModule_ProvidePassengerDetailsPresenterFactory(module, viewProvider, wireframeProvider, interactorProvider);
  }

  public static PassengerDetailsPresenter providePassengerDetailsPresenter(
      PassengerDetailsModule instance, PassengerDetailsView view,
      PassengerDetailsWireframe wireFrame, PassengerDetailsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providePassengerDetailsPresenter(view, wireFrame, interactor));
  }
}
