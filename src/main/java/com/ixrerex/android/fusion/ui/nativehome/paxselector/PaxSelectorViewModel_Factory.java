/*
 * Builds a PaxSelectorViewModel from a CmsWrapper. get pulls the CMS object from its provider on
 * each call and hands it to newInstance, which calls the constructor, so every get returns a new
 * view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector;

import com.ixrerex.android.fusion.cms.CmsWrapper;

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
public final class PaxSelectorViewModel_Factory implements Factory<PaxSelectorViewModel> {
  private final Provider<CmsWrapper> cmsProvider;

  public PaxSelectorViewModel_Factory(Provider<CmsWrapper> cmsProvider) {
    this.cmsProvider = cmsProvider;
  }

  @Override
  public PaxSelectorViewModel get() {
    return newInstance(cmsProvider.get());
  }

  public static PaxSelectorViewModel_Factory create(Provider<CmsWrapper> cmsProvider) {
    return new PaxSelectorViewModel_Factory(cmsProvider);
  }

  // Usable without a provider when the caller already holds the CmsWrapper.
  public static PaxSelectorViewModel newInstance(CmsWrapper cms) {
    return new PaxSelectorViewModel(cms);
  }
}
