/*
 * Turns a BestDealsViewModelFactory into a BestDealsViewModel through
 * BestDealsModule.provideViewModel. In DaggerBestDealsComponent both this factory and the
 * view-model factory provider are DoubleCheck-wrapped. As a result, the activity and the flight
 * summary fragment receive one shared view model per component.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.di;

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModel;
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.BestDealsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BestDealsModule_ProvideViewModelFactory implements Factory<BestDealsViewModel> {
  private final BestDealsModule module;

  private final Provider<BestDealsViewModelFactory> factoryProvider;

  public BestDealsModule_ProvideViewModelFactory(BestDealsModule module,
      Provider<BestDealsViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BestDealsViewModel get() {
    // The view-model factory is resolved first; on the first call this can trigger the CMS and
    // airports helper lookups it depends on.
    return provideViewModel(module, factoryProvider.get());
  }

  public static BestDealsModule_ProvideViewModelFactory create(BestDealsModule module,
      Provider<BestDealsViewModelFactory> factoryProvider) {
    return new BestDealsModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static BestDealsViewModel provideViewModel(BestDealsModule module,
      BestDealsViewModelFactory factory) {
    // A null from the module method fails here, so this path cannot set an injected view-model
    // field to null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(factory));
  }
}
