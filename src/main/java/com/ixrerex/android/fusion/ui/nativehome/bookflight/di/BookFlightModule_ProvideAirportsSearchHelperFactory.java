/*
 * Produces an AirportsSearchHelper by handing the AirportsHelper from its provider to
 * BookFlightModule.provideAirportsSearchHelper. In DaggerBookFlightComponent that provider is the
 * cached airports helper, so the search helper and the view model factory share one AirportsHelper
 * per component.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di;

import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.airports.AirportsSearchHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightModule_ProvideAirportsSearchHelperFactory implements Factory<AirportsSearchHelper> {
  private final BookFlightModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  public BookFlightModule_ProvideAirportsSearchHelperFactory(BookFlightModule module,
      Provider<AirportsHelper> airportsHelperProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
  }

  @Override
  public AirportsSearchHelper get() {
    // The airports helper is requested on every get(); any sharing comes from the provider passed
    // to create.
    return provideAirportsSearchHelper(module, airportsHelperProvider.get());
  }

  public static BookFlightModule_ProvideAirportsSearchHelperFactory create(BookFlightModule module,
      Provider<AirportsHelper> airportsHelperProvider) {
    return new BookFlightModule_ProvideAirportsSearchHelperFactory(module, airportsHelperProvider);
  }

  public static AirportsSearchHelper provideAirportsSearchHelper(BookFlightModule instance,
      AirportsHelper airportsHelper) {
    // A null return from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsSearchHelper(airportsHelper));
  }
}
