/*
 * Turns a ViewModelProvider.Factory into the ExtrasWidgetViewModel by handing it to
 * ExtrasWidgetModule.providesExtrasWidgetViewModel. get() first resolves the factory from its
 * provider, then delegates to the static method, which callers that already hold a factory can use
 * directly.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerex.android.fusion.ui.nativehome.extras.ExtrasWidgetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactory implements Factory<ExtrasWidgetViewModel> {
  private final ExtrasWidgetModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactory(ExtrasWidgetModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExtrasWidgetViewModel get() {
    // The factory provider is read on every get(), so without an outer cache each call may rebuild
    // the factory as well.
    return providesExtrasWidgetViewModel(module, factoryProvider.get());
  }

  public static ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactory create(
      ExtrasWidgetModule module, Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ExtrasWidgetModule_ProvidesExtrasWidgetViewModelFactory(module, factoryProvider);
  }

  public static ExtrasWidgetViewModel providesExtrasWidgetViewModel(ExtrasWidgetModule instance,
      ViewModelProvider.Factory factory) {
    // A null view model from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesExtrasWidgetViewModel(factory));
  }
}
