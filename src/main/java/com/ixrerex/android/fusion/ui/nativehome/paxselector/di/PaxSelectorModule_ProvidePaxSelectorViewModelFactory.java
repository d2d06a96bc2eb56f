/*
 * Produces a PaxSelectorViewModel by calling the module's providePaxSelectorViewModel with a
 * PaxSelectorViewModelFactory taken from its provider. The component wraps this in a double-check
 * cache, so within one component the module method runs once. Used on its own, each get builds a
 * new view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.paxselector.di;

import com.ixrerex.android.fusion.ui.nativehome.paxselector.PaxSelectorViewModel;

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
public final class PaxSelectorModule_ProvidePaxSelectorViewModelFactory implements Factory<PaxSelectorViewModel> {
  private final PaxSelectorModule module;

  private final Provider<PaxSelectorViewModelFactory> factoryProvider;

  public PaxSelectorModule_ProvidePaxSelectorViewModelFactory(PaxSelectorModule module,
      Provider<PaxSelectorViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PaxSelectorViewModel get() {
    return providePaxSelectorViewModel(module, factoryProvider.get());
  }

  public static PaxSelectorModule_ProvidePaxSelectorViewModelFactory create(
      PaxSelectorModule module, Provider<PaxSelectorViewModelFactory> factoryProvider) {
    return new PaxSelectorModule_ProvidePaxSelectorViewModelFactory(module, factoryProvider);
  }

  public static PaxSelectorViewModel providePaxSelectorViewModel(PaxSelectorModule instance,
      PaxSelectorViewModelFactory factory) {
    // A null result from the module throws a NullPointerException here, so callers can rely on a
    // non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePaxSelectorViewModel(factory));
  }
}
