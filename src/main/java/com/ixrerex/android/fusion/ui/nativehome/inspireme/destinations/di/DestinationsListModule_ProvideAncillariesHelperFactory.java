/*
 * Supplies an AncillariesHelper by passing the CMS wrapper from its Provider to
 * DestinationsListModule.provideAncillariesHelper. It has the same shape as the airports helper
 * factory.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DestinationsListModule_ProvideAncillariesHelperFactory implements Factory<AncillariesHelper> {
  private final DestinationsListModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public DestinationsListModule_ProvideAncillariesHelperFactory(DestinationsListModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AncillariesHelper get() {
    // The CMS wrapper is fetched and a new helper is built on each get(). This class does no
    // caching of its own.
    return provideAncillariesHelper(module, cmsProvider.get());
  }

  public static DestinationsListModule_ProvideAncillariesHelperFactory create(
      DestinationsListModule module, Provider<CmsWrapper> cmsProvider) {
    return new DestinationsListModule_ProvideAncillariesHelperFactory(module, cmsProvider);
  }

  public static AncillariesHelper provideAncillariesHelper(DestinationsListModule module,
      CmsWrapper cms) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAncillariesHelper(cms));
  }
}
