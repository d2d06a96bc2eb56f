/*
 * Supplies BookFlightViewModelFactory instances to Dagger by delegating to
 * FlightSearchModule.provideBookingFlightViewModelFactory. The constructor or create() stores the
 * module and three providers. Each get() resolves the CMS wrapper, analytics manager and airports
 * helper from those providers and passes them to the static provide method, which rejects a null
 * result.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FlightSearchModule_ProvideBookingFlightViewModelFactoryFactory implements Factory<BookFlightViewModelFactory> {
  /**
   * Receiver for the module method. It is stored without a null check, so a null module only
   * fails, with a NullPointerException, when get() first runs.
   */
  private final FlightSearchModule module;

  private final Provider<CmsWrapper> cmsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public FlightSearchModule_ProvideBookingFlightViewModelFactoryFactory(FlightSearchModule module,
      Provider<CmsWrapper> cmsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  @Override
  public BookFlightViewModelFactory get() {
    // Nothing is cached here, so every call runs the module method again. Java evaluates the
    // arguments left to right, so the CMS provider is asked first and the airports helper last.
    return provideBookingFlightViewModelFactory(module, cmsProvider.get(), analyticsManagerProvider.get(), airportsHelperProvider.get());
  }

  /**
   * Same as calling the constructor. The static form gives the component one uniform way to build
   * every factory.
   */
  public static FlightSearchModule_ProvideBookingFlightViewModelFactoryFactory create(
      FlightSearchModule module, Provider<CmsWrapper> cmsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    return new FlightSearchModule_ProvideBookingFlightViewModelFactoryFactory(module, cmsProvider, analyticsManagerProvider, airportsHelperProvider);
  }

  public static BookFlightViewModelFactory provideBookingFlightViewModelFactory(
      FlightSearchModule instance, CmsWrapper cms, AnalyticsManager analyticsManager,
      AirportsHelper airportsHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingFlightViewModelFactory(cms, analyticsManager, airportsHelper));
  }
}
