/*
 * Adapts RetrieveBookingModule.provideRetrieveBookingPresenter to a Provider. The factory holds
 * the module and five dependency providers. get() resolves each of them and passes the results, in
 * the module method's parameter order, to the static method, which checks that the presenter is
 * not null. Gson is not among the inputs because the module supplies it itself.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.configuration.RetrieveBookingFormConfigurator;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.presenter.DefaultRetrieveBookingPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.core.view.RetrieveBookingView;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrieveBookingModule_ProvideRetrieveBookingPresenterFactory implements Factory<DefaultRetrieveBookingPresenter> {
  private final RetrieveBookingModule module;

  // The five providers here supply the presenter's inputs; none are called until get().
  private final Provider<RetrieveBookingView> viewProvider;

  private final Provider<RetrieveBookingInteractor> interactorProvider;

  private final Provider<RetrieveBookingWireframe> wireframeProvider;

  private final Provider<RetrieveBookingFormConfigurator> formConfiguratorProvider;

  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public RetrieveBookingModule_ProvideRetrieveBookingPresenterFactory(
      RetrieveBookingModule module, Provider<RetrieveBookingView> viewProvider,
      Provider<RetrieveBookingInteractor> interactorProvider,
      Provider<RetrieveBookingWireframe> wireframeProvider,
      Provider<RetrieveBookingFormConfigurator> formConfiguratorProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.wireframeProvider = wireframeProvider;
    this.formConfiguratorProvider = formConfiguratorProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public DefaultRetrieveBookingPresenter get() {
    // Resolves view, interactor, wireframe, configurator and analytics client in that order on
    // every call. When these are DoubleCheck providers, a second get() reuses the same objects,
    // though the module method would still be asked for a new presenter.
    return provideRetrieveBookingPresenter(module, viewProvider.get(), interactorProvider.get(), wireframeProvider.get(), formConfiguratorProvider.get(), analyticsClientProvider.get());
  }

  public static RetrieveBookingModule_ProvideRetrieveBookingPresenterFactory create(
      RetrieveBookingModule module, Provider<RetrieveBookingView> viewProvider,
      Provider<RetrieveBookingInteractor> interactorProvider,
      Provider<RetrieveBookingWireframe> wireframeProvider,
      Provider<RetrieveBookingFormConfigurator> formConfiguratorProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    // Equivalent to the public constructor; the component calls it once in initialize().
    return new RetrieveBookingModule_ProvideRetrieveBookingPresenterFactory(module, viewProvider, interactorProvider, wireframeProvider, formConfiguratorProvider, analyticsClientProvider);
  }

  public static DefaultRetrieveBookingPresenter provideRetrieveBookingPresenter(
      RetrieveBookingModule instance, RetrieveBookingView view, RetrieveBookingInteractor interactor,
      RetrieveBookingWireframe wireframe, RetrieveBookingFormConfigurator formConfigurator,
      MttAnalyticsClient analyticsClient) {
    // Throws NullPointerException if the module returns null; usable without a factory instance
    // when the inputs are already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrieveBookingPresenter(view, interactor, wireframe, formConfigurator, analyticsClient));
  }
}
