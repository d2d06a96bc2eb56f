/*
 * Supplies AirportsHelper through SearchActivityModule, building it from the CmsWrapper that
 * cmsProvider yields. AirportsHelper is the type that the search-helper factory and the
 * view-model-factory factory in this package request through their own providers.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchActivityModule_ProvideAirportHelperFactory implements Factory<AirportsHelper> {
  private final SearchActivityModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public SearchActivityModule_ProvideAirportHelperFactory(SearchActivityModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AirportsHelper get() {
    return provideAirportHelper(module, cmsProvider.get());
  }

  public static SearchActivityModule_ProvideAirportHelperFactory create(SearchActivityModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new SearchActivityModule_ProvideAirportHelperFactory(module, cmsProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from provideAirportHelper into a NullPointerException at
   * provision time.
   */
  public static AirportsHelper provideAirportHelper(SearchActivityModule instance,
      CmsWrapper cms) {
    return Preconditions.checkNotNullFromProvides(instance.provideAirportHelper(cms));
  }
}
