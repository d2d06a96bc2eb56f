/*
 * Builds the flight summary object graph from a FlightSummaryModule and a parent CheckInComponent,
 * and injects FlightSummaryActivity from it. initialize wires the providers in dependency order:
 * first the view, wireframe and retrieve-booking interactor, then the flight summary interactor
 * that needs the retrieve-booking one, then the presenter that needs all of these plus the
 * analytics client. Module-backed providers are wrapped in DoubleCheck, so each object is created
 * at most once per component and then shared. The analytics client is instead fetched from the
 * parent component on every request.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.FlightSummaryActivity_MembersInjector;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.interactor.FlightSummaryInteractor;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.presenter.FlightSummaryPresenter;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.core.view.FlightSummaryView;
import com.ixrerex.android.fusion.bookingretrieval.ui.flightsummary.wireframe.FlightSummaryWireframe;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.interactor.RetrieveBookingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFlightSummaryComponent implements FlightSummaryComponent {
  /**
   * Parent component, kept so the analytics client can be looked up during injection.
   */
  private final CheckInComponent checkInComponent;

  private final DaggerFlightSummaryComponent flightSummaryComponent = this;

  private Provider<FlightSummaryView> provideViewProvider;

  private Provider<FlightSummaryWireframe> wireframeProvider;

  private Provider<RetrieveBookingInteractor> provideRetrieveBookingInteractorProvider;

  private Provider<FlightSummaryInteractor> provideInteractorProvider;

  private Provider<MttAnalyticsClient> mttAnalyticsClientProvider;

  private Provider<FlightSummaryPresenter> providePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerFlightSummaryComponent(FlightSummaryModule flightSummaryModuleParam,
      CheckInComponent checkInComponentParam) {
    this.checkInComponent = checkInComponentParam;
    initialize(flightSummaryModuleParam, checkInComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FlightSummaryModule flightSummaryModuleParam,
      final CheckInComponent checkInComponentParam) {
    // Order matters here: each provider must be assigned before it is passed to a later factory,
    // otherwise that factory would capture null.
    this.provideViewProvider = DoubleCheck.provider(FlightSummaryModule_ProvideViewFactory.create(flightSummaryModuleParam));
    this.wireframeProvider = DoubleCheck.provider(FlightSummaryModule_WireframeFactory.create(flightSummaryModuleParam));
    this.provideRetrieveBookingInteractorProvider = DoubleCheck.provider(FlightSummaryModule_ProvideRetrieveBookingInteractorFactory.create(flightSummaryModuleParam));
    this.provideInteractorProvider = DoubleCheck.provider(FlightSummaryModule_ProvideInteractorFactory.create(flightSummaryModuleParam, provideRetrieveBookingInteractorProvider));
    // Not wrapped in DoubleCheck, so each get() asks the parent component again and any caching is
    // left to the parent.
    this.mttAnalyticsClientProvider = new CheckInComponentMttAnalyticsClientProvider(checkInComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(FlightSummaryModule_ProvidePresenterFactory.create(flightSummaryModuleParam, provideViewProvider, wireframeProvider, provideInteractorProvider, mttAnalyticsClientProvider));
  }

  @Override
  public void inject(FlightSummaryActivity activity) {
    injectFlightSummaryActivity(activity);
  }

  @CanIgnoreReturnValue
  private FlightSummaryActivity injectFlightSummaryActivity(FlightSummaryActivity instance) {
    // The view provider is wrapped in DoubleCheck, so the view injected on the next line is the
    // same object the presenter was built with.
    FlightSummaryActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    FlightSummaryActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    // Reads the parent component directly instead of going through mttAnalyticsClientProvider; a
    // null from the parent throws NullPointerException rather than leaving the field empty.
    FlightSummaryActivity_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient()));
    return instance;
  }

  public static final class Builder {
    private FlightSummaryModule flightSummaryModule;

    private CheckInComponent checkInComponent;

    private Builder() {
    }

    public Builder flightSummaryModule(FlightSummaryModule flightSummaryModule) {
      // Rejects null at once, so a null module is reported at this setter rather than at build.
      this.flightSummaryModule = Preconditions.checkNotNull(flightSummaryModule);
      return this;
    }

    public Builder checkInComponent(CheckInComponent checkInComponent) {
      this.checkInComponent = Preconditions.checkNotNull(checkInComponent);
      return this;
    }

    public FlightSummaryComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(flightSummaryModule, FlightSummaryModule.class);
      Preconditions.checkBuilderRequirement(checkInComponent, CheckInComponent.class);
      return new DaggerFlightSummaryComponent(flightSummaryModule, checkInComponent);
    }
  }

  /**
   * Adapts the parent component's accessor to a Provider so it can feed the presenter factory.
   */
  private static final class CheckInComponentMttAnalyticsClientProvider implements Provider<MttAnalyticsClient> {
    private final CheckInComponent checkInComponent;

    CheckInComponentMttAnalyticsClientProvider(CheckInComponent checkInComponent) {
      this.checkInComponent = checkInComponent;
    }

    @Override
    public MttAnalyticsClient get() {
      return Preconditions.checkNotNullFromComponent(checkInComponent.mttAnalyticsClient());
    }
  }
}
