/*
 * Supplies the concierge library's AirportsHelperCallback by handing a CmsWrapper to
 * NativeHomeModule's providesAirportsHelperCallbackImpl. get() fetches the wrapper from
 * cmsWrapperProvider on each call and passes the module's result through a non-null check.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvidesAirportsHelperCallbackImplFactory implements Factory<AirportsHelperCallback> {
  private final NativeHomeModule module;

  private final Provider<CmsWrapper> cmsWrapperProvider;

  public NativeHomeModule_ProvidesAirportsHelperCallbackImplFactory(NativeHomeModule module,
      Provider<CmsWrapper> cmsWrapperProvider) {
    this.module = module;
    this.cmsWrapperProvider = cmsWrapperProvider;
  }

  /**
   * The concrete implementation is whatever the module returns; this factory only exposes it as
   * AirportsHelperCallback.
   */
  @Override
  public AirportsHelperCallback get() {
    return providesAirportsHelperCallbackImpl(module, cmsWrapperProvider.get());
  }

  public static NativeHomeModule_ProvidesAirportsHelperCallbackImplFactory create(
      NativeHomeModule module, Provider<CmsWrapper> cmsWrapperProvider) {
    return new NativeHomeModule_ProvidesAirportsHelperCallbackImplFactory(module, cmsWrapperProvider);
  }

  /**
   * A null return from the module throws NullPointerException, so consumers of
   * AirportsHelperCallback receive a non-null value.
   */
  public static AirportsHelperCallback providesAirportsHelperCallbackImpl(NativeHomeModule instance,
      CmsWrapper cmsWrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAirportsHelperCallbackImpl(cmsWrapper));
  }
}
