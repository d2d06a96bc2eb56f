/*
 * Supplies an AirportsHelper by passing the CMS wrapper from its Provider to
 * DestinationsListModule.provideAirportsHelper. get() builds a new helper on every call, so any
 * caching is left to the caller.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DestinationsListModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final DestinationsListModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public DestinationsListModule_ProvideAirportsHelperFactory(DestinationsListModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AirportsHelper get() {
    return provideAirportsHelper(module, cmsProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses this method.
   */
  public static DestinationsListModule_ProvideAirportsHelperFactory create(
      DestinationsListModule module, Provider<CmsWrapper> cmsProvider) {
    return new DestinationsListModule_ProvideAirportsHelperFactory(module, cmsProvider);
  }

  public static AirportsHelper provideAirportsHelper(DestinationsListModule module,
      CmsWrapper cms) {
    // A null return from the module method becomes a NullPointerException here, so it never
    // reaches the injected field.
    return Preconditions.checkNotNullFromProvides(module.provideAirportsHelper(cms));
  }
}
