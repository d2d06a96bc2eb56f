/*
 * Fills a FlightSearchResultsActivity's injected fields from a FlightSearchResultModule and a
 * parent FlightStatusComponent. The Builder collects both, and build() refuses to create the
 * component unless both were set, so the component's two fields are non-null after construction.
 * inject() sets the presenter, the analytics client and the adapter, in that order. The presenter
 * and adapter come from the module's provider methods through the static factory helpers, and the
 * analytics client is taken from the parent component. No instance is cached, so injecting twice
 * yields a new presenter and adapter each time.
 */
package com.ixrerex.android.fusion.flightstatus.ui.results.builder;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.flightstatus.app.builder.FlightStatusComponent;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity;
import com.ixrerex.android.fusion.flightstatus.ui.results.FlightSearchResultsActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlightSearchResultComponent implements FlightSearchResultComponent {
  private final DaggerFlightSearchResultComponent flightSearchResultComponent = this;

  private final FlightSearchResultModule flightSearchResultModule;

  private final FlightStatusComponent flightStatusComponent;

  private DaggerFlightSearchResultComponent(FlightSearchResultModule flightSearchResultModuleParam,
      FlightStatusComponent flightStatusComponentParam) {
    this.flightSearchResultModule = flightSearchResultModuleParam;
    this.flightStatusComponent = flightStatusComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FlightSearchResultsActivity flightSearchResultsActivity) {
    // Delegates to the private helper; the activity it returns is not needed here.
    injectFlightSearchResultsActivity(flightSearchResultsActivity);
  }

  @CanIgnoreReturnValue
  private FlightSearchResultsActivity injectFlightSearchResultsActivity(
      FlightSearchResultsActivity instance) {
    // Each call builds a new presenter, and the static helper throws NullPointerException if the
    // module's method returns null.
    FlightSearchResultsActivity_MembersInjector.injectPresenter(instance, FlightSearchResultModule_ProvidePresenterFactory.providePresenter(flightSearchResultModule));
    // checkNotNullFromComponent throws NullPointerException when the parent component returns a
    // null analytics client, so null is never handed to the activity here.
    FlightSearchResultsActivity_MembersInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(flightStatusComponent.mttAnalyticsClient()));
    FlightSearchResultsActivity_MembersInjector.injectAdapter(instance, FlightSearchResultModule_ProvideAdapterFactory.provideAdapter(flightSearchResultModule));
    return instance;
  }

  public static final class Builder {
    private FlightSearchResultModule flightSearchResultModule;

    private FlightStatusComponent flightStatusComponent;

    private Builder() {
    }

    public Builder flightSearchResultModule(FlightSearchResultModule flightSearchResultModule) {
      // A null argument throws NullPointerException at once, instead of surfacing later in
      // build().
      this.flightSearchResultModule = Preconditions.checkNotNull(flightSearchResultModule);
      return this;
    }

    public Builder flightStatusComponent(FlightStatusComponent flightStatusComponent) {
      this.flightStatusComponent = Preconditions.checkNotNull(flightStatusComponent);
      return this;
    }

    public FlightSearchResultComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was not called.
      Preconditions.checkBuilderRequirement(flightSearchResultModule, FlightSearchResultModule.class);
      Preconditions.checkBuilderRequirement(flightStatusComponent, FlightStatusComponent.class);
      return new DaggerFlightSearchResultComponent(flightSearchResultModule, flightStatusComponent);
    }
  }
}
