/*
 * Turns a HeaderViewModelFactory from the held provider into a HeaderViewModel via
 * NativeHomeModule.provideHeaderViewModel, and fails on a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.builder;

import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModel;
import com.ixrerex.android.fusion.ui.nativehome.viewmodels.HeaderViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeHomeModule_ProvideHeaderViewModelFactory implements Factory<HeaderViewModel> {
  private final NativeHomeModule module;

  private final Provider<HeaderViewModelFactory> factoryProvider;

  public NativeHomeModule_ProvideHeaderViewModelFactory(NativeHomeModule module,
      Provider<HeaderViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HeaderViewModel get() {
    // Reads the factory at call time. Under DoubleCheck in DaggerNativeHomeComponent, the first
    // call alone builds the view model, and later calls reuse it.
    return provideHeaderViewModel(module, factoryProvider.get());
  }

  public static NativeHomeModule_ProvideHeaderViewModelFactory create(NativeHomeModule module,
      Provider<HeaderViewModelFactory> factoryProvider) {
    // Storing the provider instead of a factory defers building the booking repository chain until
    // the first get.
    return new NativeHomeModule_ProvideHeaderViewModelFactory(module, factoryProvider);
  }

  public static HeaderViewModel provideHeaderViewModel(NativeHomeModule instance,
      HeaderViewModelFactory factory) {
    // A null view model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderViewModel(factory));
  }
}
