/*
 * Produces a BestDealsWidgetViewModel by passing a BestDealsWidgetViewModelFactory to the module's
 * provideBestDealsWidgetViewModel. get() first resolves the factory from its provider, then
 * delegates to the static provideBestDealsWidgetViewModel, which rejects a null result.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactory implements Factory<BestDealsWidgetViewModel> {
  private final BestDealsWidgetModule module;

  // Holds a provider of the view-model factory, not of the view model. The factory instance is
  // what the module method turns into the view model.
  private final Provider<BestDealsWidgetViewModelFactory> factoryProvider;

  public BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactory(
      BestDealsWidgetModule module,
      Provider<BestDealsWidgetViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BestDealsWidgetViewModel get() {
    // Each get() resolves a factory and asks the module again. Any caching depends on how these
    // are bound.
    return provideBestDealsWidgetViewModel(module, factoryProvider.get());
  }

  public static BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactory create(
      BestDealsWidgetModule module,
      Provider<BestDealsWidgetViewModelFactory> factoryProvider) {
    return new BestDealsWidgetModule_ProvideBestDealsWidgetViewModelFactory(module, factoryProvider);
  }

  public static BestDealsWidgetViewModel provideBestDealsWidgetViewModel(
      BestDealsWidgetModule instance, BestDealsWidgetViewModelFactory factory) {
    // A null from the module method raises a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBestDealsWidgetViewModel(factory));
  }
}
