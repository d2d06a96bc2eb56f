/*
 * Supplies an AirportsHelper by passing a CMS wrapper, taken from the held provider, to
 * NativeHomeModule.provideAirportsHelper, and rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final NativeHomeModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public NativeHomeModule_ProvideAirportsHelperFactory(NativeHomeModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AirportsHelper get() {
    // Reads a CMS wrapper and builds a new helper on every call. Sharing comes only from the
    // DoubleCheck wrapper that DaggerNativeHomeComponent puts around this factory.
    return provideAirportsHelper(module, cmsProvider.get());
  }

  public static NativeHomeModule_ProvideAirportsHelperFactory create(NativeHomeModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new NativeHomeModule_ProvideAirportsHelperFactory(module, cmsProvider);
  }

  public static AirportsHelper provideAirportsHelper(NativeHomeModule instance, CmsWrapper cms) {
    // Usable without a factory instance. A null from the module throws NullPointerException
    // instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsHelper(cms));
  }
}
