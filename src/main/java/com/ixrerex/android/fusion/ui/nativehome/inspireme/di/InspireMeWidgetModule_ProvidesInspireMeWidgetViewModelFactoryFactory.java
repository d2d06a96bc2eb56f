/*
 * Builds an InspireMeWidgetViewModelFactory from an InspireMeWidgetRepository, resolved from its
 * provider at each get(), by calling
 * InspireMeWidgetModule.providesInspireMeWidgetViewModelFactory. By type, it closes the widget
 * chain. The repository it consumes is what the repository factory yields, and the factory it
 * returns is what InspireMeWidgetModule_ProvidesInspireMeViewModelFactory requests.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetRepository;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvidesInspireMeWidgetViewModelFactoryFactory implements Factory<InspireMeWidgetViewModelFactory> {
  private final InspireMeWidgetModule module;

  private final Provider<InspireMeWidgetRepository> repositoryProvider;

  public InspireMeWidgetModule_ProvidesInspireMeWidgetViewModelFactoryFactory(
      InspireMeWidgetModule module, Provider<InspireMeWidgetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InspireMeWidgetViewModelFactory get() {
    // The repository is resolved on every call, not at construction, so the whole chain beneath it
    // is reached lazily.
    return providesInspireMeWidgetViewModelFactory(module, repositoryProvider.get());
  }

  public static InspireMeWidgetModule_ProvidesInspireMeWidgetViewModelFactoryFactory create(
      InspireMeWidgetModule module, Provider<InspireMeWidgetRepository> repositoryProvider) {
    return new InspireMeWidgetModule_ProvidesInspireMeWidgetViewModelFactoryFactory(module, repositoryProvider);
  }

  public static InspireMeWidgetViewModelFactory providesInspireMeWidgetViewModelFactory(
      InspireMeWidgetModule module, InspireMeWidgetRepository repository) {
    // Throws a NullPointerException if the module returns null, so the view model step never
    // receives a null factory.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeWidgetViewModelFactory(repository));
  }
}
