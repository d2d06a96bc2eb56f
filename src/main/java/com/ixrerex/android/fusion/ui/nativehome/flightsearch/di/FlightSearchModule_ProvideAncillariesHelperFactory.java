/*
 * Turns FlightSearchModule.provideAncillariesHelper into a Factory for AncillariesHelper, built
 * from a CmsWrapper. get() reads the CmsWrapper provider and passes it with the module to the
 * static provideAncillariesHelper. That method calls the module and throws NullPointerException on
 * a null result. Results are not cached here, so each get() calls the module again.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlightSearchModule_ProvideAncillariesHelperFactory implements Factory<AncillariesHelper> {
  private final FlightSearchModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public FlightSearchModule_ProvideAncillariesHelperFactory(FlightSearchModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AncillariesHelper get() {
    // The CmsWrapper is fetched on every call, so a non-memoized CMS provider is queried once per
    // AncillariesHelper.
    return provideAncillariesHelper(module, cmsProvider.get());
  }

  public static FlightSearchModule_ProvideAncillariesHelperFactory create(FlightSearchModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new FlightSearchModule_ProvideAncillariesHelperFactory(module, cmsProvider);
  }

  // Static form that callers holding a CmsWrapper can use directly, with the same null check.
  public static AncillariesHelper provideAncillariesHelper(FlightSearchModule instance,
      CmsWrapper cmsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAncillariesHelper(cmsWrapper));
  }
}
