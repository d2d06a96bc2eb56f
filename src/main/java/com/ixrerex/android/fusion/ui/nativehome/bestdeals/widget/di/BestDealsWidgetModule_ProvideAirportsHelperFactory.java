/*
 * Builds an AirportsHelper by handing a CmsWrapper to BestDealsWidgetModule.provideAirportsHelper.
 * The factory holds the module and a CmsWrapper provider. get() resolves the wrapper and delegates
 * to the static provideAirportsHelper, which checks the module's result for null.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.AirportsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvideAirportsHelperFactory implements Factory<AirportsHelper> {
  private final BestDealsWidgetModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public BestDealsWidgetModule_ProvideAirportsHelperFactory(BestDealsWidgetModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  @Override
  public AirportsHelper get() {
    // The CmsWrapper is requested on every get(), before the module method runs.
    return provideAirportsHelper(module, cmsWrapperProvider.get());
  }

  public static BestDealsWidgetModule_ProvideAirportsHelperFactory create(
      BestDealsWidgetModule module, Provider<CmsWrapper> cmsWrapperProvider) {
    return new BestDealsWidgetModule_ProvideAirportsHelperFactory(module, cmsWrapperProvider);
  }

  public static AirportsHelper provideAirportsHelper(BestDealsWidgetModule instance,
      CmsWrapper cmsWrapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null AirportsHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideAirportsHelper(cmsWrapper));
  }
}
