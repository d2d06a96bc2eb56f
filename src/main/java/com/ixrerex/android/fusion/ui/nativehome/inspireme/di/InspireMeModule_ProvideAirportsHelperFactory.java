/*
 * Turns InspireMeModule.provideAirportsHelper into a Dagger Factory so the component can build an
 * AirportsHelper from a CMS wrapper on demand.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final InspireMeModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public InspireMeModule_ProvideAirportsHelperFactory(InspireMeModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  /**
   * Pulls a CMS wrapper from the provider on every call and builds a new helper. Caching happens
   * only in the DoubleCheck wrapper the component puts around this factory.
   */
  @Override
  public AirportsHelper get() {
    return provideAirportsHelper(module, cmsWrapperProvider.get());
  }

  public static InspireMeModule_ProvideAirportsHelperFactory create(InspireMeModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    return new InspireMeModule_ProvideAirportsHelperFactory(module, cmsWrapperProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException here.
   */
  public static AirportsHelper provideAirportsHelper(InspireMeModule instance,
      CmsWrapper cmsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsHelper(cmsWrapper));
  }
}
