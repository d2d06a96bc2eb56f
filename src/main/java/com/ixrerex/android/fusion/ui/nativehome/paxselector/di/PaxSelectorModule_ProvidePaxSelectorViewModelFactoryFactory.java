/*
 * Produces the PaxSelectorViewModelFactory that the view model step depends on, by handing a
 * CmsWrapper from its provider to the module's providePaxSelectorViewModelFactory. It is the
 * middle link of the component's chain: CMS object, then this factory, then the view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaxSelectorModule_ProvidePaxSelectorViewModelFactoryFactory implements Factory<PaxSelectorViewModelFactory> {
  private final PaxSelectorModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public PaxSelectorModule_ProvidePaxSelectorViewModelFactoryFactory(PaxSelectorModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  @Override
  public PaxSelectorViewModelFactory get() {
    return providePaxSelectorViewModelFactory(module, cmsProvider.get());
  }

  public static PaxSelectorModule_ProvidePaxSelectorViewModelFactoryFactory create(
      PaxSelectorModule module, Provider<CmsWrapper> cmsProvider) {
    return new PaxSelectorModule_ProvidePaxSelectorViewModelFactoryFactory(module, cmsProvider);
  }

  public static PaxSelectorViewModelFactory providePaxSelectorViewModelFactory(
      PaxSelectorModule instance, CmsWrapper cms) {
    // A null from the module becomes an immediate NullPointerException rather than a null factory
    // reaching the view model step.
    return Preconditions.checkNotNullFromProvides(instance.providePaxSelectorViewModelFactory(cms));
  }
}
