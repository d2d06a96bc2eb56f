/*
 * Assembles the dependencies of the flight-number search screen and writes them into its fragment.
 * The builder collects a FlightSearchByNumberModule and the parent FlightStatusSearchComponent,
 * and build refuses to finish without both. The inject method then creates the presenter from
 * three inputs, all produced by the module's static factory methods: a FlightInfoServiceWrapper,
 * the search config read from the parent component, and a ConnectivityUtils. Nothing is cached, so
 * every inject call builds a new presenter and new collaborators.
 */
package com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.flightstatus.network.FlightInfoServiceWrapper;
import com.ixrerex.android.fusion.flightstatus.ui.search.builder.FlightStatusSearchComponent;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.FlightStatusSearchByNumberFragment_MembersInjector;
import com.ixrerex.android.fusion.flightstatus.ui.search.searchbynumber.core.FlightStatusSearchByNumberPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class DaggerFlightSearchByNumberComponent implements FlightSearchByNumberComponent {
  // Source of every binding; its stored fragment is the one the presenter and ConnectivityUtils
  // end up using.
  private final FlightSearchByNumberModule flightSearchByNumberModule;

  // Parent component, read here only for the FlightStatusSearchConfig.
  private final FlightStatusSearchComponent flightStatusSearchComponent;

  private final DaggerFlightSearchByNumberComponent flightSearchByNumberComponent = this;

  private DaggerFlightSearchByNumberComponent(FlightSearchByNumberModule flightSearchByNumberModuleParam, FlightStatusSearchComponent flightStatusSearchComponentParam) {
    this.flightSearchByNumberModule = flightSearchByNumberModuleParam;
    this.flightStatusSearchComponent = flightStatusSearchComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // The config is read from the parent on every call, and a null from the parent fails with an
  // exception here rather than reaching the module.
  private FlightInfoServiceWrapper flightInfoServiceWrapper() {
    return FlightSearchByNumberModule_ProvideFlightInfoServiceWrapperFactory.provideFlightInfoServiceWrapper(flightSearchByNumberModule, Preconditions.checkNotNullFromComponent(flightStatusSearchComponent.flightStatusSearchConfig()));
  }

  private FlightStatusSearchByNumberPresenter flightStatusSearchByNumberPresenter() {
    // Argument order must match the module method's parameters: wrapper, then config, then
    // connectivity. The config is fetched twice per presenter, once here and once inside
    // flightInfoServiceWrapper.
    return FlightSearchByNumberModule_ProvideFlightStatusSearchByNumberPresenterFactory.provideFlightStatusSearchByNumberPresenter(flightSearchByNumberModule, flightInfoServiceWrapper(), Preconditions.checkNotNullFromComponent(flightStatusSearchComponent.flightStatusSearchConfig()), FlightSearchByNumberModule_ProvideConnectivityUtilsFactory.provideConnectivityUtils(flightSearchByNumberModule));
  }

  @Override
  public void inject(FlightStatusSearchByNumberFragment flightStatusSearchByNumberFragment) {
    injectFlightStatusSearchByNumberFragment(flightStatusSearchByNumberFragment);
  }

  @CanIgnoreReturnValue
  private FlightStatusSearchByNumberFragment injectFlightStatusSearchByNumberFragment(FlightStatusSearchByNumberFragment instance) {
    // The presenter is fully built before it is set on the fragment, so if the fragment is not
    // attached, ConnectivityUtils creation throws and the fragment is left untouched.
    FlightStatusSearchByNumberFragment_MembersInjector.injectFlightStatusSearchByNumberPresenter(instance, flightStatusSearchByNumberPresenter());
    return instance;
  }

  public static final class Builder {
    private FlightSearchByNumberModule flightSearchByNumberModule;

    private FlightStatusSearchComponent flightStatusSearchComponent;

    private Builder() {
    }

    public Builder flightSearchByNumberModule(FlightSearchByNumberModule flightSearchByNumberModule) {
      this.flightSearchByNumberModule = Preconditions.checkNotNull(flightSearchByNumberModule);
      return this;
    }

    public Builder flightStatusSearchComponent(FlightStatusSearchComponent flightStatusSearchComponent) {
      this.flightStatusSearchComponent = Preconditions.checkNotNull(flightStatusSearchComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * setters themselves already reject null arguments with NullPointerException.
     */
    public FlightSearchByNumberComponent build() {
      Preconditions.checkBuilderRequirement(flightSearchByNumberModule, FlightSearchByNumberModule.class);
      Preconditions.checkBuilderRequirement(flightStatusSearchComponent, FlightStatusSearchComponent.class);
      return new DaggerFlightSearchByNumberComponent(flightSearchByNumberModule, flightStatusSearchComponent);
    }
  }
}
