/*
 * Builds the BookFlightViewModelFactory that the view model provider consumes, by passing a CMS
 * wrapper, an analytics manager and an airports helper to
 * BookFlightModule.provideBookingFlightViewModelFactory. get() reads all three providers on each
 * call and keeps no cache of its own. In DaggerBookFlightComponent the CMS and analytics providers
 * read straight from FusionComponent. The airports helper provider is the cached one, so this
 * factory receives the same AirportsHelper as the search helper.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.bookflight.BookFlightViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightModule_ProvideBookingFlightViewModelFactoryFactory implements Factory<BookFlightViewModelFactory> {
  private final BookFlightModule module;

  private final Provider<CmsWrapper> cmsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * In DaggerBookFlightComponent this is the DoubleCheck-wrapped airports helper provider.
   */
  private final Provider<AirportsHelper> airportsHelperProvider;

  public BookFlightModule_ProvideBookingFlightViewModelFactoryFactory(BookFlightModule module,
      Provider<CmsWrapper> cmsProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  @Override
  public BookFlightViewModelFactory get() {
    // Providers are read in parameter order, CMS first, so a failure from FusionComponent.cms()
    // surfaces before analytics is touched.
    return provideBookingFlightViewModelFactory(module, cmsProvider.get(), analyticsManagerProvider.get(), airportsHelperProvider.get());
  }

  public static BookFlightModule_ProvideBookingFlightViewModelFactoryFactory create(
      BookFlightModule module, Provider<CmsWrapper> cmsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    return new BookFlightModule_ProvideBookingFlightViewModelFactoryFactory(module, cmsProvider, analyticsManagerProvider, airportsHelperProvider);
  }

  public static BookFlightViewModelFactory provideBookingFlightViewModelFactory(
      BookFlightModule instance, CmsWrapper cms, AnalyticsManager analyticsManager,
      AirportsHelper airportsHelper) {
    // A null factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingFlightViewModelFactory(cms, analyticsManager, airportsHelper));
  }
}
