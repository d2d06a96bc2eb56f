/*
 * Produces the ExploreWidgetViewModel by passing a ViewModelProvider.Factory from its provider to
 * ExploreModule.providesExploreViewModel. It is the last link of the chain in
 * DaggerExploreComponent, and its output is what gets injected into the fragment.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerex.android.fusion.ui.nativehome.explore.ExploreWidgetViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvidesExploreViewModelFactory implements Factory<ExploreWidgetViewModel> {
  private final ExploreModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ExploreModule_ProvidesExploreViewModelFactory(ExploreModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ExploreWidgetViewModel get() {
    // get reads the factory provider on every call. Caching of the ViewModel comes from the
    // DoubleCheck wrapper in the component, not from this class.
    return providesExploreViewModel(module, factoryProvider.get());
  }

  public static ExploreModule_ProvidesExploreViewModelFactory create(ExploreModule module,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ExploreModule_ProvidesExploreViewModelFactory(module, factoryProvider);
  }

  public static ExploreWidgetViewModel providesExploreViewModel(ExploreModule instance,
      ViewModelProvider.Factory factory) {
    // If the module returns a null ViewModel, this fails with a NullPointerException before any
    // injection happens.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreViewModel(factory));
  }
}
