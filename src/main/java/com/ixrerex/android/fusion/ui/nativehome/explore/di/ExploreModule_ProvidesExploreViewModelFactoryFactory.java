/*
 * Produces the ViewModelProvider.Factory that the ViewModel link consumes, by passing an
 * ExploreWidgetRepository from its provider to ExploreModule.providesExploreViewModelFactory. In
 * the component both the repository input and this output are memoized, so the factory wraps one
 * shared repository.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixrerex.android.fusion.ui.nativehome.explore.data.ExploreWidgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvidesExploreViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ExploreModule module;

  private final Provider<ExploreWidgetRepository> repositoryProvider;

  public ExploreModule_ProvidesExploreViewModelFactoryFactory(ExploreModule module,
      Provider<ExploreWidgetRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The first call pulls the repository, which in turn builds the source, the API and Retrofit
    // if they do not exist yet.
    return providesExploreViewModelFactory(module, repositoryProvider.get());
  }

  public static ExploreModule_ProvidesExploreViewModelFactoryFactory create(ExploreModule module,
      Provider<ExploreWidgetRepository> repositoryProvider) {
    return new ExploreModule_ProvidesExploreViewModelFactoryFactory(module, repositoryProvider);
  }

  public static ViewModelProvider.Factory providesExploreViewModelFactory(ExploreModule instance,
      ExploreWidgetRepository repository) {
    // If the module returns a null factory, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreViewModelFactory(repository));
  }
}
