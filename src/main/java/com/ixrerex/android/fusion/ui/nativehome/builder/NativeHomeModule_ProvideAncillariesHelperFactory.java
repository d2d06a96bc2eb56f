/*
 * Supplies an AncillariesHelper by handing a CMS wrapper from the held provider to
 * NativeHomeModule.provideAncillariesHelper, and fails on a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideAncillariesHelperFactory implements Factory<AncillariesHelper> {
  private final NativeHomeModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public NativeHomeModule_ProvideAncillariesHelperFactory(NativeHomeModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public AncillariesHelper get() {
    // The CMS wrapper is read from the provider at call time, not at construction, so each get may
    // see a different wrapper.
    return provideAncillariesHelper(module, cmsProvider.get());
  }

  public static NativeHomeModule_ProvideAncillariesHelperFactory create(NativeHomeModule module,
      Provider<CmsWrapper> cmsProvider) {
    return new NativeHomeModule_ProvideAncillariesHelperFactory(module, cmsProvider);
  }

  public static AncillariesHelper provideAncillariesHelper(NativeHomeModule instance,
      CmsWrapper cms) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // helper.
    return Preconditions.checkNotNullFromProvides(instance.provideAncillariesHelper(cms));
  }
}
