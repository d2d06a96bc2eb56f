/*
 * Assembles a presenter on demand: get() draws the view, wireframe, interactor and analytics
 * client from their providers and passes them to FlightSummaryModule.providePresenter, which
 * builds the instance. The factory holds no instance itself; reuse comes from the DoubleCheck
 * wrapper the component places around it. The static providePresenter lets callers pass ready
 * objects instead of providers.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor.FlightSummaryInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter.FlightSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe.FlightSummaryWireframe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSummaryModule_ProvidePresenterFactory implements Factory<FlightSummaryPresenter> {
  private final FlightSummaryModule module;

  private final Provider<FlightSummaryView> viewProvider;

  private final Provider<FlightSummaryWireframe> wireframeProvider;

  private final Provider<FlightSummaryInteractor> interactorProvider;

  // In the component, this provider asks the parent CheckInComponent again on each get().
  private final Provider<MttAnalyticsClient> analyticsClientProvider;

  public FlightSummaryModule_ProvidePresenterFactory(FlightSummaryModule module,
      Provider<FlightSummaryView> viewProvider, Provider<FlightSummaryWireframe> wireframeProvider,
      Provider<FlightSummaryInteractor> interactorProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.wireframeProvider = wireframeProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public FlightSummaryPresenter get() {
    // Arguments are evaluated left to right, so the view is obtained before the wireframe,
    // interactor and analytics client. With the component's providers, the first interactor
    // request also builds the retrieve-booking interactor.
    return providePresenter(module, viewProvider.get(), wireframeProvider.get(), interactorProvider.get(), analyticsClientProvider.get());
  }

  public static FlightSummaryModule_ProvidePresenterFactory create(FlightSummaryModule module,
      Provider<FlightSummaryView> viewProvider, Provider<FlightSummaryWireframe> wireframeProvider,
      Provider<FlightSummaryInteractor> interactorProvider,
      Provider<MttAnalyticsClient> analyticsClientProvider) {
    return new FlightSummaryModule_ProvidePresenterFactory(module, viewProvider, wireframeProvider, interactorProvider, analyticsClientProvider);
  }

  public static FlightSummaryPresenter providePresenter(FlightSummaryModule instance,
      FlightSummaryView view, FlightSummaryWireframe wireframe,
      FlightSummaryInteractor interactor, MttAnalyticsClient analyticsClient) {
    // A null from the module method becomes a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, wireframe, interactor, analyticsClient));
  }
}
