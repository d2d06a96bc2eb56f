/*
 * Produces the HotelAndCarWidgetViewModel by taking a HotelAndCarWidgetViewModelFactory from its
 * provider and passing it to the module's provideHotelAndCarWidgetViewModel method.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.di;

import com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget.HotelAndCarWidgetViewModel;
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
public final class HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactory implements Factory<HotelAndCarWidgetViewModel> {
  private final HotelAndCarWidgetModule module;

  private final Provider<HotelAndCarWidgetViewModelFactory> factoryProvider;

  public HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactory(
      HotelAndCarWidgetModule module, Provider<HotelAndCarWidgetViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  // Nothing is cached here: every get() pulls the factory and calls the module once more.
  // Single-instance behaviour comes only from the caller wrapping this factory, as the component
  // does with DoubleCheck.
  @Override
  public HotelAndCarWidgetViewModel get() {
    return provideHotelAndCarWidgetViewModel(module, factoryProvider.get());
  }

  public static HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactory create(
      HotelAndCarWidgetModule module,
      Provider<HotelAndCarWidgetViewModelFactory> factoryProvider) {
    return new HotelAndCarWidgetModule_ProvideHotelAndCarWidgetViewModelFactory(module, factoryProvider);
  }

  // Rejects a null view model from the module with a NullPointerException, so the fragment's field
  // is not set to null through this path.
  public static HotelAndCarWidgetViewModel provideHotelAndCarWidgetViewModel(
      HotelAndCarWidgetModule instance, HotelAndCarWidgetViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHotelAndCarWidgetViewModel(factory));
  }
}
