/*
 * Produces an AirportsHelper by passing the CmsWrapper from its provider to
 * BookFlightModule.provideAirportsHelper. get() keeps no cache of its own.
 * DaggerBookFlightComponent wraps this factory in DoubleCheck, so each component builds the helper
 * at most once.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BookFlightModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final BookFlightModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public BookFlightModule_ProvideAirportsHelperFactory(BookFlightModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AirportsHelper get() {
    return provideAirportsHelper(module, cmsProvider.get());
  }

  public static BookFlightModule_ProvideAirportsHelperFactory create(BookFlightModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new BookFlightModule_ProvideAirportsHelperFactory(module, cmsProvider);
  }

  public static AirportsHelper provideAirportsHelper(BookFlightModule instance, CmsWrapper cms) {
    // A null return from the module method throws NullPointerException here, before it can reach
    // the fragment or the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsHelper(cms));
  }
}
