/*
 * Builds the dependency graph for the flight card widget and fills a FlightCardWidgetFragment from
 * it. A Builder collects the widget module and two parent components, and build() stops unless all
 * three are set. initialize wires the module's factories and caches the helper and the airports
 * callback, so every fragment injected through one component instance shares them. inject writes
 * each field through the MembersInjector's static setters. It takes config and preferences from
 * the parents and creates a new analytics logger on each call.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightcard.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.loggers.chs.FlightCardAnalyticsLogger;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment;
import com.ixrerex.android.fusion.ui.nativehome.flightcard.FlightCardWidgetFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.flightcard.utils.FlightCardHelper;
import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFlightCardWidgetComponent implements FlightCardWidgetComponent {
  private final FusionComponent fusionComponent;

  private final DaggerFlightCardWidgetComponent flightCardWidgetComponent = this;

  /**
   * Wrapped in DoubleCheck: the first get() calls the module, and later calls return that same
   * helper for the life of this component.
   */
  private Provider<FlightCardHelper> providesFlightCardDHelperProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<AirportsHelperCallback> providesAirportsHelperCallbackImplProvider;

  private final ConciergeItineraryComponent conciergeItineraryComponent;

  private DaggerFlightCardWidgetComponent(FlightCardWidgetModule flightCardWidgetModuleParam,
      FusionComponent fusionComponentParam,
      ConciergeItineraryComponent conciergeItineraryComponentParam) {
    this.conciergeItineraryComponent = conciergeItineraryComponentParam;
    this.fusionComponent = fusionComponentParam;
    initialize(flightCardWidgetModuleParam, fusionComponentParam, conciergeItineraryComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new logger on each call, so each injected fragment gets its own; throws a
   * NullPointerException if the parent's analyticsManager() returns null.
   */
  private FlightCardAnalyticsLogger flightCardAnalyticsLogger() {
    return new FlightCardAnalyticsLogger(Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager()));
  }

  private void initialize(final FlightCardWidgetModule flightCardWidgetModuleParam,
      final FusionComponent fusionComponentParam,
      final ConciergeItineraryComponent conciergeItineraryComponentParam) {
    this.providesFlightCardDHelperProvider = DoubleCheck.provider(FlightCardWidgetModule_ProvidesFlightCardDHelperFactory.create(flightCardWidgetModuleParam));
    // Has to be assigned before the next line, which passes cmsProvider into the callback factory;
    // swapping the two lines would give that factory a null provider.
    this.cmsProvider = new CmsProvider(fusionComponentParam);
    // Because of DoubleCheck, fusionComponent.cms() is only reached until the callback is first
    // built; after that the cached callback is returned without asking for CMS again.
    this.providesAirportsHelperCallbackImplProvider = DoubleCheck.provider(FlightCardWidgetModule_ProvidesAirportsHelperCallbackImplFactory.create(flightCardWidgetModuleParam, cmsProvider));
  }

  @Override
  public void inject(FlightCardWidgetFragment flightCardWidgetFragment) {
    injectFlightCardWidgetFragment(flightCardWidgetFragment);
  }

  @CanIgnoreReturnValue
  private FlightCardWidgetFragment injectFlightCardWidgetFragment(
      FlightCardWidgetFragment instance) {
    FlightCardWidgetFragment_MembersInjector.injectFlightCardDHelper(instance, providesFlightCardDHelperProvider.get());
    FlightCardWidgetFragment_MembersInjector.injectAirportsHelperCallback(instance, providesAirportsHelperCallbackImplProvider.get());
    // Config and preferences are read from the parent components on every injection rather than
    // cached here; a null from either parent throws before the field is set.
    FlightCardWidgetFragment_MembersInjector.injectItineraryConfig(instance, Preconditions.checkNotNullFromComponent(conciergeItineraryComponent.config()));
    FlightCardWidgetFragment_MembersInjector.injectAnalyticsLogger(instance, flightCardAnalyticsLogger());
    FlightCardWidgetFragment_MembersInjector.injectFusionPreferences(instance, Preconditions.checkNotNullFromComponent(fusionComponent.sharedPreferences()));
    return instance;
  }

  public static final class Builder {
    private FlightCardWidgetModule flightCardWidgetModule;

    private FusionComponent fusionComponent;

    private ConciergeItineraryComponent conciergeItineraryComponent;

    private Builder() {
    }

    public Builder flightCardWidgetModule(FlightCardWidgetModule flightCardWidgetModule) {
      this.flightCardWidgetModule = Preconditions.checkNotNull(flightCardWidgetModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    public Builder conciergeItineraryComponent(
        ConciergeItineraryComponent conciergeItineraryComponent) {
      this.conciergeItineraryComponent = Preconditions.checkNotNull(conciergeItineraryComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the missing type if its
     * setter was never called; the setters already reject null with a NullPointerException.
     */
    public FlightCardWidgetComponent build() {
      Preconditions.checkBuilderRequirement(flightCardWidgetModule, FlightCardWidgetModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      Preconditions.checkBuilderRequirement(conciergeItineraryComponent, ConciergeItineraryComponent.class);
      return new DaggerFlightCardWidgetComponent(flightCardWidgetModule, fusionComponent, conciergeItineraryComponent);
    }
  }

  /**
   * Adapts FusionComponent.cms() to a Provider, so the callback factory fetches CMS only at its
   * first get() and not when this component is built.
   */
  private static final class CmsProvider implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    CmsProvider(FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }
}
