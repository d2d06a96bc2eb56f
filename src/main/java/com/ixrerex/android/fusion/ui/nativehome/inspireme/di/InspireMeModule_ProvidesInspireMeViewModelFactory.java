/*
 * Supplies an InspireMeViewModel by fetching an InspireMeViewModelFactory from its provider and
 * passing it to InspireMeModule.providesInspireMeViewModel. Control runs from get() through
 * factoryProvider.get() and the static providesInspireMeViewModel to the module, with a null check
 * on the way out. The module and provider are fixed at construction through create() or the
 * constructor.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModel;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeModule_ProvidesInspireMeViewModelFactory implements Factory<InspireMeViewModel> {
  private final InspireMeModule module;

  private final Provider<InspireMeViewModelFactory> factoryProvider;

  public InspireMeModule_ProvidesInspireMeViewModelFactory(InspireMeModule module,
      Provider<InspireMeViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InspireMeViewModel get() {
    // Each get() asks the provider again and calls the module again. Whether that yields a new
    // view model depends on the module and on how the provider is bound, not on this class.
    return providesInspireMeViewModel(module, factoryProvider.get());
  }

  public static InspireMeModule_ProvidesInspireMeViewModelFactory create(InspireMeModule module,
      Provider<InspireMeViewModelFactory> factoryProvider) {
    return new InspireMeModule_ProvidesInspireMeViewModelFactory(module, factoryProvider);
  }

  public static InspireMeViewModel providesInspireMeViewModel(InspireMeModule module,
      InspireMeViewModelFactory factory) {
    // If the module returns null, this line throws a NullPointerException instead of handing back
    // a null view model.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeViewModel(factory));
  }
}
