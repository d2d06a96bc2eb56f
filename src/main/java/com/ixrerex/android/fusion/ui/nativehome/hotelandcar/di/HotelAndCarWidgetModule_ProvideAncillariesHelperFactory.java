/*
 * Supplies an AncillariesHelper by fetching a CmsWrapper from its provider and passing it to the
 * module's provideAncillariesHelper method.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;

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
public final class HotelAndCarWidgetModule_ProvideAncillariesHelperFactory implements Factory<AncillariesHelper> {
  private final HotelAndCarWidgetModule module;

  private final Provider<CmsWrapper> cmsProvider;

  public HotelAndCarWidgetModule_ProvideAncillariesHelperFactory(HotelAndCarWidgetModule module,
      Provider<CmsWrapper> cmsProvider) {
    this.module = module;
    this.cmsProvider = cmsProvider;
  }

  // Each call fetches the CmsWrapper again and asks the module again. The component wraps this
  // factory in DoubleCheck, so there it runs once per component.
  @Override
  public AncillariesHelper get() {
    return provideAncillariesHelper(module, cmsProvider.get());
  }

  public static HotelAndCarWidgetModule_ProvideAncillariesHelperFactory create(
      HotelAndCarWidgetModule module, Provider<CmsWrapper> cmsProvider) {
    return new HotelAndCarWidgetModule_ProvideAncillariesHelperFactory(module, cmsProvider);
  }

  // Static, so the module method can be called without a factory instance. A null result from the
  // module throws a NullPointerException instead of being handed on.
  public static AncillariesHelper provideAncillariesHelper(HotelAndCarWidgetModule instance,
      CmsWrapper cms) {
    return Preconditions.checkNotNullFromProvides(instance.provideAncillariesHelper(cms));
  }
}
