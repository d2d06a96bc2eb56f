/*
 * Wires a FlightStatusSearchByRouteFragment with its analytics client, airport repository and
 * presenter. The nested Builder gathers a FlightSearchByRouteModule and the parent
 * FlightStatusSearchComponent, and build() turns them into a component. inject() then asks the
 * module for each object and writes it into the fragment. The search config comes from the parent
 * component and feeds the service wrapper, which goes with new connectivity utils into the
 * presenter. Nothing is cached, so every inject call builds a new wrapper, connectivity utils and
 * presenter.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.ui.search.builder.FlightStatusSearchComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.FlightStatusSearchByRouteFragment_MembersInjector;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbyroute.core.FlightStatusSearchByRoutePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFlightSearchByRouteComponent implements FlightSearchByRouteComponent {
  /**
   * Source of every object this component hands out; the static factory methods call into it.
   */
  private final FlightSearchByRouteModule flightSearchByRouteModule;

  /**
   * Parent component, read here only for the search config.
   */
  private final FlightStatusSearchComponent flightStatusSearchComponent;

  private final DaggerFlightSearchByRouteComponent flightSearchByRouteComponent = this;

  private DaggerFlightSearchByRouteComponent(FlightSearchByRouteModule flightSearchByRouteModuleParam,
      FlightStatusSearchComponent flightStatusSearchComponentParam) {
    this.flightSearchByRouteModule = flightSearchByRouteModuleParam;
    this.flightStatusSearchComponent = flightStatusSearchComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private FlightInfoServiceWrapper flightInfoServiceWrapper() {
    // Throws NullPointerException if the parent component returns a null config, before the module
    // builds the wrapper from the config's tenant ID and endpoint.
    return FlightSearchByRouteModule_ProvideFlightInfoServiceWrapperFactory.provideFlightInfoServiceWrapper(flightSearchByRouteModule, Preconditions.checkNotNullFromComponent(flightStatusSearchComponent.flightStatusSearchConfig()));
  }

  private FlightStatusSearchByRoutePresenter flightStatusSearchByRoutePresenter() {
    // A new wrapper and new connectivity utils are made on each call; the connectivity utils need
    // the module's fragment to be attached to a context.
    return FlightSearchByRouteModule_ProvideFlightStatusSearchByRoutePresenterFactory.provideFlightStatusSearchByRoutePresenter(flightSearchByRouteModule, flightInfoServiceWrapper(), FlightSearchByRouteModule_ProvideConnectivityUtilsFactory.provideConnectivityUtils(flightSearchByRouteModule));
  }

  @Override
  public void inject(FlightStatusSearchByRouteFragment fragment) {
    injectFlightStatusSearchByRouteFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FlightStatusSearchByRouteFragment injectFlightStatusSearchByRouteFragment(FlightStatusSearchByRouteFragment instance) {
    // Sets the three fields in turn: the first two hand back objects the module was given, and the
    // presenter step builds the service wrapper and connectivity utils.
    FlightStatusSearchByRouteFragment_MembersInjector.injectAnalyticsClient(instance, FlightSearchByRouteModule_ProvideAnalyticsClientFactory.provideAnalyticsClient(flightSearchByRouteModule));
    FlightStatusSearchByRouteFragment_MembersInjector.injectAirportRepository(instance, FlightSearchByRouteModule_ProvideAirportRepositoryFactory.provideAirportRepository(flightSearchByRouteModule));
    FlightStatusSearchByRouteFragment_MembersInjector.injectFlightStatusSearchByRoutePresenter(instance, flightStatusSearchByRoutePresenter());
    return instance;
  }

  public static final class Builder {
    private FlightSearchByRouteModule flightSearchByRouteModule;

    private FlightStatusSearchComponent flightStatusSearchComponent;

    private Builder() {
    }

    public Builder flightSearchByRouteModule(FlightSearchByRouteModule flightSearchByRouteModule) {
      // Null is rejected here with NullPointerException rather than later at build().
      this.flightSearchByRouteModule = Preconditions.checkNotNull(flightSearchByRouteModule);
      return this;
    }

    public Builder flightStatusSearchComponent(FlightStatusSearchComponent flightStatusSearchComponent) {
      this.flightStatusSearchComponent = Preconditions.checkNotNull(flightStatusSearchComponent);
      return this;
    }

    public FlightSearchByRouteComponent build() {
      // Throws IllegalStateException if either setter was never called, so both setters must run
      // before build().
      Preconditions.checkBuilderRequirement(flightSearchByRouteModule, FlightSearchByRouteModule.class);
      Preconditions.checkBuilderRequirement(flightStatusSearchComponent, FlightStatusSearchComponent.class);
      return new DaggerFlightSearchByRouteComponent(flightSearchByRouteModule, flightStatusSearchComponent);
    }
  }
}
