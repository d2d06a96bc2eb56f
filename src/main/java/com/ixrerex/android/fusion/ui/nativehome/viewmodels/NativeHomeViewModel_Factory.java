/*
 * Creates a NativeHomeViewModel from an AirportsHelper and a CmsWrapper. create stores the two
 * providers, and each get reads both, the airports helper first. It passes them to newInstance,
 * which calls the constructor, so every get returns a new view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.viewmodels;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NativeHomeViewModel_Factory implements Factory<NativeHomeViewModel> {
  private final Provider<AirportsHelper> airportsHelperProvider;

  private final Provider<CmsWrapper> cmsProvider;

  public NativeHomeViewModel_Factory(Provider<AirportsHelper> airportsHelperProvider,
      Provider<CmsWrapper> cmsProvider) {
    this.airportsHelperProvider = airportsHelperProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public NativeHomeViewModel get() {
    // The argument order must match the constructor's parameters: airports helper, then the CMS
    // object.
    return newInstance(airportsHelperProvider.get(), cmsProvider.get());
  }

  public static NativeHomeViewModel_Factory create(Provider<AirportsHelper> airportsHelperProvider,
      Provider<CmsWrapper> cmsProvider) {
    return new NativeHomeViewModel_Factory(airportsHelperProvider, cmsProvider);
  }

  public static NativeHomeViewModel newInstance(AirportsHelper airportsHelper, CmsWrapper cms) {
    return new NativeHomeViewModel(airportsHelper, cms);
  }
}
