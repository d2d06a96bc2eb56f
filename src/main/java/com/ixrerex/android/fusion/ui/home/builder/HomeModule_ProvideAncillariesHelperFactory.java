/*
 * Dagger-generated factory that builds an AncillariesHelper. On each get it resolves the CMS
 * wrapper from its provider and passes it to the module method. The static method accepts an
 * already resolved CmsWrapper, so callers can skip the provider. A null result from the module
 * raises an exception instead of being injected.
 */
package com.ixrerex.android.fusion.ui.home.builder;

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
public final class HomeModule_ProvideAncillariesHelperFactory implements Factory<AncillariesHelper> {
  private final HomeModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public HomeModule_ProvideAncillariesHelperFactory(HomeModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AncillariesHelper get() {
    // The CMS provider is resolved on every call. Here it is the parent adapter, so the parent
    // decides whether the same CmsWrapper comes back.
    return provideAncillariesHelper(module, cmsProvider.get());
  }

  public static HomeModule_ProvideAncillariesHelperFactory create(HomeModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new HomeModule_ProvideAncillariesHelperFactory(module, cmsProvider);
  }

  public static AncillariesHelper provideAncillariesHelper(HomeModule instance, CmsWrapper cms) {
    // Throws when the module returns null, so a helper is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideAncillariesHelper(cms));
  }
}
