/*
 * Builds the NativeHomeViewModelFactory by forwarding an AirportsHelper and a CmsWrapper to
 * NativeHomeModule's provideNativeHomeViewModelFactory. The resulting type is the one
 * NativeHomeModule_ProvideNativeHomeViewModelFactory requests through its factoryProvider. The
 * home view model therefore rests on both helpers resolving.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.NativeHomeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideNativeHomeViewModelFactoryFactory implements Factory<NativeHomeViewModelFactory> {
  private final NativeHomeModule module;

  private final Provider<AirportsHelper> airportsHelperProvider;

  private final Provider<CmsWrapper> cmsProvider;

  public NativeHomeModule_ProvideNativeHomeViewModelFactoryFactory(NativeHomeModule module,
      Provider<AirportsHelper> airportsHelperProvider, Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.airportsHelperProvider = airportsHelperProvider;
    this.cmsProvider = cmsProvider;
  }

  /**
   * Dependencies are resolved in argument order, airportsHelperProvider before cmsProvider. Both
   * are fetched anew on every call.
   */
  @Override
  public NativeHomeViewModelFactory get() {
    return provideNativeHomeViewModelFactory(module, airportsHelperProvider.get(), cmsProvider.get());
  }

  public static NativeHomeModule_ProvideNativeHomeViewModelFactoryFactory create(
      NativeHomeModule module, Provider<AirportsHelper> airportsHelperProvider,
      Provider<CmsWrapper> cmsProvider) {
    return new NativeHomeModule_ProvideNativeHomeViewModelFactoryFactory(module, airportsHelperProvider, cmsProvider);
  }

  /**
   * A null from the module fails fast here with NullPointerException, rather than surfacing later
   * when the view model is built from this factory.
   */
  public static NativeHomeViewModelFactory provideNativeHomeViewModelFactory(
      NativeHomeModule instance, AirportsHelper airportsHelper, CmsWrapper cms) {
    return Preconditions.checkNotNullFromProvides(instance.provideNativeHomeViewModelFactory(airportsHelper, cms));
  }
}
