/*
 * Builds the BestDealsViewModelFactory from an AirportsHelper and a CmsWrapper via
 * BestDealsModule.provideViewModelFactory. In DaggerBestDealsComponent the helper provider is the
 * cached one. The helper inside the view-model factory is therefore the same object the list
 * fragment and the adapter receive, while the CMS provider asks FusionComponent.cms anew on every
 * call.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BestDealsModule_ProvideViewModelFactoryFactory implements Factory<BestDealsViewModelFactory> {
  private final BestDealsModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  private final Provider<CmsWrapper> cmsProvider;

  public BestDealsModule_ProvideViewModelFactoryFactory(BestDealsModule module,
      Provider<AirportsHelper> airportsHelperProvider, Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public BestDealsViewModelFactory get() {
    // The helper is resolved before the CMS wrapper. On its first use the helper factory itself
    // reads the CMS provider, so the parent's cms accessor can be called twice here.
    return provideViewModelFactory(module, airportsHelperProvider.get(), cmsProvider.get());
  }

  public static BestDealsModule_ProvideViewModelFactoryFactory create(BestDealsModule module,
      Provider<AirportsHelper> airportsHelperProvider, Provider<CmsWrapper> cmsProvider) {
    return new BestDealsModule_ProvideViewModelFactoryFactory(module, airportsHelperProvider, cmsProvider);
  }

  public static BestDealsViewModelFactory provideViewModelFactory(BestDealsModule module,
      AirportsHelper airportsHelper, CmsWrapper cms) {
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(airportsHelper, cms));
  }
}
