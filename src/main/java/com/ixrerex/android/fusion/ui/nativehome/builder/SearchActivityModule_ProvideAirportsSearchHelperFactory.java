/*
 * Supplies an AirportsSearchHelper by giving an AirportsHelper to SearchActivityModule's
 * provideAirportsSearchHelper. When these factories are wired together, the objects form the chain
 * CmsWrapper to AirportsHelper to AirportsSearchHelper. The AirportsHelper argument is drawn from
 * airportsHelperProvider on each get().
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchActivityModule_ProvideAirportsSearchHelperFactory implements Factory<AirportsSearchHelper> {
  private final SearchActivityModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public SearchActivityModule_ProvideAirportsSearchHelperFactory(SearchActivityModule module,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  /**
   * No state is kept between calls. Each invocation pulls an AirportsHelper from the provider and
   * runs the module method again.
   */
  @Override
  public AirportsSearchHelper get() {
    return provideAirportsSearchHelper(module, airportsHelperProvider.get());
  }

  public static SearchActivityModule_ProvideAirportsSearchHelperFactory create(
      SearchActivityModule module, Provider<AirportsHelper> airportsHelperProvider) {
    return new SearchActivityModule_ProvideAirportsSearchHelperFactory(module, airportsHelperProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null, so a missing helper surfaces at
   * injection time.
   */
  public static AirportsSearchHelper provideAirportsSearchHelper(SearchActivityModule instance,
      AirportsHelper airportsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsSearchHelper(airportsHelper));
  }
}
