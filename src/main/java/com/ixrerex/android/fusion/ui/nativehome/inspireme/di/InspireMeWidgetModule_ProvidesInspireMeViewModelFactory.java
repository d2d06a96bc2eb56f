/*
 * Supplies an InspireMeWidgetViewModel from an InspireMeWidgetViewModelFactory, which is resolved
 * from its provider at each get() and passed to InspireMeWidgetModule.providesInspireMeViewModel.
 * Its static method shares its name with the one in
 * InspireMeModule_ProvidesInspireMeViewModelFactory, but it takes the widget module and widget
 * factory types and returns the widget view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModel;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvidesInspireMeViewModelFactory implements Factory<InspireMeWidgetViewModel> {
  private final InspireMeWidgetModule module;

  private final Provider<InspireMeWidgetViewModelFactory> factoryProvider;

  public InspireMeWidgetModule_ProvidesInspireMeViewModelFactory(InspireMeWidgetModule module,
      Provider<InspireMeWidgetViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InspireMeWidgetViewModel get() {
    // Each get() fetches the factory and calls the module again. Whether callers share one view
    // model is decided by the module and the binding, not here.
    return providesInspireMeViewModel(module, factoryProvider.get());
  }

  public static InspireMeWidgetModule_ProvidesInspireMeViewModelFactory create(
      InspireMeWidgetModule module, Provider<InspireMeWidgetViewModelFactory> factoryProvider) {
    return new InspireMeWidgetModule_ProvidesInspireMeViewModelFactory(module, factoryProvider);
  }

  public static InspireMeWidgetViewModel providesInspireMeViewModel(InspireMeWidgetModule module,
      InspireMeWidgetViewModelFactory factory) {
    // A null view model from the module ends in a NullPointerException on this line.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeViewModel(factory));
  }
}
