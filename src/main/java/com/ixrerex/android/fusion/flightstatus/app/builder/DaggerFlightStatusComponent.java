/*
 * Implements FlightStatusComponent by wiring each exposed binding to a method of one
 * FlightStatusModule. The Builder must receive a non-null module before build(). The constructor
 * then runs initialize, which wraps each module factory in DoubleCheck. As a result, the first
 * call to an accessor asks the module, and every later call on the same component returns that
 * cached result.
 */
package com.ixrerex.android.fusion.flightstatus.app.builder;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.flightstatus.app.builder.modules.FlightStatusModule;
import com.ixrerex.android.fusion.flightstatus.app.builder.modules.FlightStatusModule_ProvideAnalyticsFactory;
import com.ixrerex.android.fusion.flightstatus.app.builder.modules.FlightStatusModule_ProvideSupportedLanguagesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFlightStatusComponent implements FlightStatusComponent {
  /**
   * Set once in initialize and read by mttAnalyticsClient; a component never exists without it,
   * because initialize runs inside the only constructor.
   */
  private Provider<MttAnalyticsClient> provideAnalyticsProvider;

  private Provider<String[]> provideSupportedLanguagesProvider;

  private final DaggerFlightStatusComponent flightStatusComponent = this;

  private DaggerFlightStatusComponent(FlightStatusModule flightStatusModuleParam) {
    initialize(flightStatusModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FlightStatusModule flightStatusModuleParam) {

    // DoubleCheck memoizes the first result with a lock, so even with callers on several threads
    // the module is asked only once per provider.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(FlightStatusModule_ProvideAnalyticsFactory.create(flightStatusModuleParam));

    this.provideSupportedLanguagesProvider =
        DoubleCheck.provider(
            FlightStatusModule_ProvideSupportedLanguagesFactory.create(flightStatusModuleParam));
  }

  @Override
  public MttAnalyticsClient mttAnalyticsClient() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public String[] supportedLanguages() {
    // Returns the cached array itself, not a copy, so a caller that writes into it changes what
    // every later caller of this component sees.
    return provideSupportedLanguagesProvider.get();
  }

  public static final class Builder {
    private FlightStatusModule flightStatusModule;

    private Builder() {}

    public Builder flightStatusModule(FlightStatusModule flightStatusModule) {
      // Rejects null here with a NullPointerException instead of letting build() fail later.
      this.flightStatusModule = Preconditions.checkNotNull(flightStatusModule);
      return this;
    }

    public FlightStatusComponent build() {
      // Throws IllegalStateException naming FlightStatusModule when flightStatusModule(...) was
      // never called before build().
      Preconditions.checkBuilderRequirement(flightStatusModule, FlightStatusModule.class);
      return new DaggerFlightStatusComponent(flightStatusModule);
    }
  }
}
