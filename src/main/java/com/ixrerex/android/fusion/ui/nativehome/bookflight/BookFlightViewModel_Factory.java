/*
 * Builds BookFlightViewModel instances from a CMS wrapper, an analytics manager and an airports
 * helper. get() pulls a value from each of the three providers and hands them to newInstance, so
 * every call constructs a new view model. newInstance can also be called on its own with arguments
 * already in hand. DaggerBookFlightComponent obtains its view model through BookFlightModule's
 * provider instead.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightViewModel_Factory implements Factory<BookFlightViewModel> {
  private final Provider<CmsWrapper> cmsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public BookFlightViewModel_Factory(Provider<CmsWrapper> cmsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.cmsProvider = cmsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  @Override
  public BookFlightViewModel get() {
    // Arguments are fetched in constructor order: CMS, analytics, then airports helper.
    return newInstance(cmsProvider.get(), analyticsManagerProvider.get(), airportsHelperProvider.get());
  }

  public static BookFlightViewModel_Factory create(Provider<CmsWrapper> cmsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AirportsHelper> airportsHelperProvider) {
    return new BookFlightViewModel_Factory(cmsProvider, analyticsManagerProvider, airportsHelperProvider);
  }

  public static BookFlightViewModel newInstance(CmsWrapper cms, AnalyticsManager analyticsManager,
      AirportsHelper airportsHelper) {
    return new BookFlightViewModel(cms, analyticsManager, airportsHelper);
  }
}
