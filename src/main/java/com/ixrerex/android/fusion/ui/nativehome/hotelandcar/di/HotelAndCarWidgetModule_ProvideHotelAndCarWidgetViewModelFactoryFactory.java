/*
 * Builds the HotelAndCarWidgetViewModelFactory from an AncillariesHelper and an AnalyticsManager,
 * each drawn from its own provider, by calling the module's
 * provideHotelAndCarWidgetViewModelFactory method. The component passes the result on to the
 * provider that creates the view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.cms.helper.AncillariesHelper;
import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModelFactory;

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
public final class HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactoryFactory implements Factory<HotelAndCarWidgetViewModelFactory> {
  private final HotelAndCarWidgetModule module;

  private final Provider<AncillariesHelper> ancillariesHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactoryFactory(
      HotelAndCarWidgetModule module, Provider<AncillariesHelper> ancillariesHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.ancillariesHelperProvider = ancillariesHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Arguments are fetched in order, helper first and then analytics manager. With the component's
  // wiring, the helper request reaches the FusionComponent's cms() and the analytics request
  // reaches its analyticsManager().
  @Override
  public HotelAndCarWidgetViewModelFactory get() {
    return provideHotelAndCarWidgetViewModelFactory(module, ancillariesHelperProvider.get(), analyticsManagerProvider.get());
  }

  public static HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactoryFactory create(
      HotelAndCarWidgetModule module, Provider<AncillariesHelper> ancillariesHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactoryFactory(module, ancillariesHelperProvider, analyticsManagerProvider);
  }

  // The module receives both objects as resolved values. A null return becomes a
  // NullPointerException naming the provides method, rather than a null factory.
  public static HotelAndCarWidgetViewModelFactory provideHotelAndCarWidgetViewModelFactory(
      HotelAndCarWidgetModule instance, AncillariesHelper ancillariesHelper,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelAndCarWidgetViewModelFactory(ancillariesHelper, analyticsManager));
  }
}
