/*
 * Supplies an AirportsHelper by passing a CmsWrapper to BestDealsModule.provideAirportsHelper. The
 * wrapper is resolved only when a helper is requested. DaggerBestDealsComponent wraps this factory
 * in DoubleCheck, so the module method runs once per component.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BestDealsModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final BestDealsModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public BestDealsModule_ProvideAirportsHelperFactory(BestDealsModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  @Override
  public AirportsHelper get() {
    return provideAirportsHelper(module, cmsWrapperProvider.get());
  }

  public static BestDealsModule_ProvideAirportsHelperFactory create(BestDealsModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    return new BestDealsModule_ProvideAirportsHelperFactory(module, cmsWrapperProvider);
  }

  public static AirportsHelper provideAirportsHelper(BestDealsModule module,
      CmsWrapper cmsWrapper) {
    // A null from the module method fails here with an error instead of reaching an injected
    // field.
    return Preconditions.checkNotNullFromProvides(module.provideAirportsHelper(cmsWrapper));
  }
}
