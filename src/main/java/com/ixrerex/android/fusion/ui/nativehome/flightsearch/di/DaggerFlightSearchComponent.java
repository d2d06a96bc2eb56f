/*
 * Wires the flight-search screen: it builds a graph of providers and uses it to fill a
 * FlightSearchFragment's four injected fields. Objects from the app-wide FusionComponent, such as
 * CMS, analytics, authentication and SharedPreferences, come in through small Provider wrappers.
 * All other objects come from FlightSearchModule factories wrapped in DoubleCheck. Callers must
 * build the component through Builder with both a module and a FusionComponent, and then call
 * inject. initialize must run once, before any injection, because it fills every provider field
 * that injectFlightSearchFragment reads.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.dynamicmenu.BuildInfo;
import com.ixrerex.android.fusion.network.auth.AuthenticationService;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory;
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment;
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchFragment_MembersInjector;
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModel;
import com.ixrerex.android.fusion.ui.nativehome.flightsearch.FlightSearchViewModelFactory;
import com.ixrerex.android.fusion.ui.nativehome.repository.BookingStateRepository;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory;
import com.ixrerex.android.fusion.utils.GeofenceProvider;
import com.ixrerex.android.fusion.utils.InternetConnectionErrorDialog;
import com.ixrerex.geofence.network.GeofenceService;
import com.dalsalor.android.loyalty.common.utils.AppConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFlightSearchComponent implements FlightSearchComponent {
  private final DaggerFlightSearchComponent flightSearchComponent = this;

  // Provider fields are assigned once in initialize and then only read. Each one is null until
  // initialize has run.
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<BookingStateRepository> provideBookingStateRepositoryProvider;

  private Provider<HeaderViewModelFactory> provideHeaderViewModelFactoryProvider;

  private Provider<HeaderViewModel> provideHeaderViewModelProvider;

  private Provider<GeofenceService> provideGeofenceServiceProvider;

  private Provider<GeofenceProvider> provideGeofenceProvider;

  private Provider<CmsWrapper> cmsProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AirportsHelper> provideAirportsHelperProvider;

  private Provider<BookFlightViewModelFactory> provideBookingFlightViewModelFactoryProvider;

  private Provider<BookFlightViewModel> provideBookFlightViewModelProvider;

  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<BuildInfo> provideDefaultBuildInfoProvider;

  private Provider<AppConnectivityManager> provideConnectivityManagerProvider;

  private Provider<InternetConnectionErrorDialog> provideInternetConnectionErrorDialogProvider;

  private Provider<AirportsSearchHelper> provideAirportsSearchHelperProvider;

  private Provider<FlightSearchViewModelFactory> provideFlightSearchViewModelFactoryProvider;

  private Provider<FlightSearchViewModel> provideFlightSearchViewModelProvider;

  // Private so the only way in is Builder.build, which first checks that both arguments are
  // present.
  private DaggerFlightSearchComponent(FlightSearchModule flightSearchModuleParam,
      FusionComponent fusionComponentParam) {

    initialize(flightSearchModuleParam, fusionComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: every create call takes provider fields assigned earlier in this method. Moving
  // a line above the one that assigns its input would pass a null provider, which would only fail
  // later at get(). For example, provideAirportsHelperProvider must be set before the
  // BookFlightViewModelFactory line and the AirportsSearchHelper line both read it.
  @SuppressWarnings("unchecked")
  private void initialize(final FlightSearchModule flightSearchModuleParam,
      final FusionComponent fusionComponentParam) {
    // The FusionComponent wrappers are not memoized: each get() calls the FusionComponent method
    // again, so sharing depends on that component.
    this.cmsProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_cms(fusionComponentParam);
    this.analyticsManagerProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(fusionComponentParam);
    // DoubleCheck memoizes the result, so the first get() builds the AirportsHelper and later
    // calls return that same object. The BookFlightViewModelFactory and the AirportsSearchHelper
    // therefore share one AirportsHelper per component.
    this.provideAirportsHelperProvider = DoubleCheck.provider(FlightSearchModule_ProvideAirportsHelperFactory.create(flightSearchModuleParam, cmsProvider));
    this.provideBookingFlightViewModelFactoryProvider = DoubleCheck.provider(FlightSearchModule_ProvideBookingFlightViewModelFactoryFactory.create(flightSearchModuleParam, cmsProvider, analyticsManagerProvider, provideAirportsHelperProvider));
    // The chain is CMS plus analytics plus AirportsHelper, then BookFlightViewModelFactory, then
    // BookFlightViewModel. Each step is memoized, so repeated injections from this component
    // receive the same BookFlightViewModel.
    this.provideBookFlightViewModelProvider = DoubleCheck.provider(FlightSearchModule_ProvideBookFlightViewModelFactory.create(flightSearchModuleParam, provideBookingFlightViewModelFactoryProvider));
    this.authenticationServiceProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_authenticationService(fusionComponentParam);
    // These three module factories take only the module, so their objects depend on nothing else
    // in this graph.
    this.provideDefaultBuildInfoProvider = DoubleCheck.provider(FlightSearchModule_ProvideDefaultBuildInfoFactory.create(flightSearchModuleParam));
    this.provideConnectivityManagerProvider = DoubleCheck.provider(FlightSearchModule_ProvideConnectivityManagerFactory.create(flightSearchModuleParam));
    this.provideInternetConnectionErrorDialogProvider = DoubleCheck.provider(FlightSearchModule_ProvideInternetConnectionErrorDialogFactory.create(flightSearchModuleParam));
    this.provideAirportsSearchHelperProvider = DoubleCheck.provider(FlightSearchModule_ProvideAirportsSearchHelperFactory.create(flightSearchModuleParam, provideAirportsHelperProvider));
    // Builds the FlightSearchViewModelFactory from the authentication service plus four memoized
    // module objects. The view model itself is then taken from that factory on the next line.
    this.provideFlightSearchViewModelFactoryProvider = DoubleCheck.provider(FlightSearchModule_ProvideFlightSearchViewModelFactoryFactory.create(flightSearchModuleParam, authenticationServiceProvider, provideDefaultBuildInfoProvider, provideConnectivityManagerProvider, provideInternetConnectionErrorDialogProvider, provideAirportsSearchHelperProvider));
    this.provideFlightSearchViewModelProvider = DoubleCheck.provider(FlightSearchModule_ProvideFlightSearchViewModelFactory.create(flightSearchModuleParam, provideFlightSearchViewModelFactoryProvider));
    // The SharedPreferences wrapper feeds only the BookingStateRepository, which in turn backs the
    // HeaderViewModelFactory and the HeaderViewModel.
    this.sharedPreferencesProvider = new com_ixrerex_android_fusion_application_builder_FusionComponent_sharedPreferences(fusionComponentParam);
    this.provideBookingStateRepositoryProvider = DoubleCheck.provider(FlightSearchModule_ProvideBookingStateRepositoryFactory.create(flightSearchModuleParam, sharedPreferencesProvider));
    this.provideHeaderViewModelFactoryProvider = DoubleCheck.provider(FlightSearchModule_ProvideHeaderViewModelFactoryFactory.create(flightSearchModuleParam, provideBookingStateRepositoryProvider));
    this.provideHeaderViewModelProvider = DoubleCheck.provider(FlightSearchModule_ProvideHeaderViewModelFactory.create(flightSearchModuleParam, provideHeaderViewModelFactoryProvider));
    // The GeofenceService is memoized separately, so the GeofenceProvider built from it is tied to
    // one service per component.
    this.provideGeofenceServiceProvider = DoubleCheck.provider(FlightSearchModule_ProvideGeofenceServiceFactory.create(flightSearchModuleParam));
    this.provideGeofenceProvider = DoubleCheck.provider(FlightSearchModule_ProvideGeofenceProviderFactory.create(flightSearchModuleParam, provideGeofenceServiceProvider));
  }

  // Memoized providers make every fragment injected by the same component instance receive the
  // same four objects. A second component built through Builder gets its own set.
  @Override
  public void inject(FlightSearchFragment flightSearchFragment) {
    injectFlightSearchFragment(flightSearchFragment);
  }

  // Calls the static setters directly with this component's providers instead of creating a
  // MembersInjector. The returned fragment can be ignored, as inject does.
  @CanIgnoreReturnValue
  private FlightSearchFragment injectFlightSearchFragment(FlightSearchFragment instance) {
    // The first get() on each provider may build its whole chain, so the first injection does all
    // object creation.
    FlightSearchFragment_MembersInjector.injectViewModel(instance, provideBookFlightViewModelProvider.get());
    FlightSearchFragment_MembersInjector.injectFlightSearchViewModel(instance, provideFlightSearchViewModelProvider.get());
    FlightSearchFragment_MembersInjector.injectHeaderViewModel(instance, provideHeaderViewModelProvider.get());
    FlightSearchFragment_MembersInjector.injectGeofenceProvider(instance, provideGeofenceProvider.get());
    return instance;
  }

  // Collects the two required inputs. Setters can be called in any order and repeated, and the
  // last value wins.
  public static final class Builder {
    private FlightSearchModule flightSearchModule;

    private FusionComponent fusionComponent;

    private Builder() {
    }

    public Builder flightSearchModule(FlightSearchModule flightSearchModule) {
      // A null argument throws NullPointerException straight away rather than at build time.
      this.flightSearchModule = Preconditions.checkNotNull(flightSearchModule);
      return this;
    }

    public Builder fusionComponent(FusionComponent fusionComponent) {
      this.fusionComponent = Preconditions.checkNotNull(fusionComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set, then creates a new component,
     * which runs initialize.
     */
    public FlightSearchComponent build() {
      Preconditions.checkBuilderRequirement(flightSearchModule, FlightSearchModule.class);
      Preconditions.checkBuilderRequirement(fusionComponent, FusionComponent.class);
      return new DaggerFlightSearchComponent(flightSearchModule, fusionComponent);
    }
  }

  // Adapts FusionComponent.sharedPreferences() to a Provider, calling it on every get() with no
  // caching.
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_sharedPreferences(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public SharedPreferences get() {
      // Throws NullPointerException if the FusionComponent returns null, so null never enters the
      // graph.
      return Preconditions.checkNotNullFromComponent(fusionComponent.sharedPreferences());
    }
  }

  // Same adapter pattern for the CMS wrapper, which is used by AirportsHelper and
  // BookFlightViewModelFactory.
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_cms implements Provider<CmsWrapper> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_cms(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public CmsWrapper get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.cms());
    }
  }

  // Adapter for the authentication service that is passed into the FlightSearchViewModelFactory.
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_authenticationService implements Provider<AuthenticationService> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_authenticationService(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AuthenticationService get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.authenticationService());
    }
  }

  // Adapter for the analytics manager that is used only by the BookFlightViewModelFactory chain.
  private static final class com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final FusionComponent fusionComponent;

    com_ixrerex_android_fusion_application_builder_FusionComponent_analyticsManager(
        FusionComponent fusionComponent) {
      this.fusionComponent = fusionComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNullFromComponent(fusionComponent.analyticsManager());
    }
  }
}
