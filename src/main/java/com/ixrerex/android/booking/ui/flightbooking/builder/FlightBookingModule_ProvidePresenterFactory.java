/*
 * Adapts FlightBookingModule.providePresenter to a Factory. It holds the module and five
 * providers, for the view, configuration repository, interactor, wireframe and URL validator. Each
 * get() resolves all five and hands them to the module, which adds its stored bank intent list and
 * ideal URL scheme. A null presenter is rejected with NullPointerException. This class keeps
 * nothing between calls; reusing one presenter depends on the caching wrapper the component places
 * around it.
 */
package com.ixrerex.android.booking.ui.flightbooking.builder;

import com.ixrerex.android.booking.network.WrappedBookingConfigurationRepository;
import com.ixrerex.android.booking.ui.flightbooking.core.interactor.FlightBookingInteractor;
import com.ixrerex.android.booking.ui.flightbooking.core.presenter.FlightBookingPresenter;
import com.ixrerex.android.booking.ui.flightbooking.core.view.FlightBookingView;
import com.ixrerex.android.booking.ui.flightbooking.validator.FlightBookingUrlValidator;
import com.ixrerex.android.booking.ui.flightbooking.wireframe.FlightBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightBookingModule_ProvidePresenterFactory implements Factory<FlightBookingPresenter> {
  private final FlightBookingModule module;

  // Named simply viewProvider; in the component it is the cached view provider, so the presenter
  // and the activity get the same view.
  private final Provider<FlightBookingView> viewProvider;

  private final Provider<WrappedBookingConfigurationRepository> repositoryProvider;

  private final Provider<FlightBookingInteractor> interactorProvider;

  private final Provider<FlightBookingWireframe> wireframeProvider;

  private final Provider<FlightBookingUrlValidator> flightBookingUrlValidatorProvider;

  public FlightBookingModule_ProvidePresenterFactory(FlightBookingModule module,
      Provider<FlightBookingView> viewProvider,
      Provider<WrappedBookingConfigurationRepository> repositoryProvider,
      Provider<FlightBookingInteractor> interactorProvider,
      Provider<FlightBookingWireframe> wireframeProvider,
      Provider<FlightBookingUrlValidator> flightBookingUrlValidatorProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.flightBookingUrlValidatorProvider = flightBookingUrlValidatorProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in this order: view,
  // repository, interactor, wireframe, validator. With the component's caching providers,
  // resolving the view already creates the interactor for the resolver, so the interactor call
  // here returns that same object.
  @Override
  public FlightBookingPresenter get() {
    return providePresenter(module, viewProvider.get(), repositoryProvider.get(), interactorProvider.get(), wireframeProvider.get(), flightBookingUrlValidatorProvider.get());
  }

  public static FlightBookingModule_ProvidePresenterFactory create(FlightBookingModule module,
      Provider<FlightBookingView> viewProvider,
      Provider<WrappedBookingConfigurationRepository> repositoryProvider,
      Provider<FlightBookingInteractor> interactorProvider,
      Provider<FlightBookingWireframe> wireframeProvider,
      Provider<FlightBookingUrlValidator> flightBookingUrlValidatorProvider) {
    return new FlightBookingModule_ProvidePresenterFactory(module, viewProvider, repositoryProvider, interactorProvider, wireframeProvider, flightBookingUrlValidatorProvider);
  }

  // Static entry point that takes already built collaborators, bypassing the providers. It still
  // routes through the module, so the stored bank intents and scheme are used and the null check
  // applies.
  public static FlightBookingPresenter providePresenter(FlightBookingModule instance,
      FlightBookingView view, WrappedBookingConfigurationRepository wrappedBookingConfigurationRepository,
      FlightBookingInteractor interactor, FlightBookingWireframe wireframe,
      FlightBookingUrlValidator flightBookingUrlValidator) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, wrappedBookingConfigurationRepository, interactor, wireframe, flightBookingUrlValidator));
  }
}
