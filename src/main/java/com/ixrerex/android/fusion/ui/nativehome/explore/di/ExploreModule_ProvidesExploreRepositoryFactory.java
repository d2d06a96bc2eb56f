/*
 * Builds the ExploreWidgetRepository from an ExploreSource taken from its provider, through
 * ExploreModule.providesExploreRepository. In DaggerExploreComponent it sits between the source
 * link and the ViewModel factory link, and its own output is memoized there.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import com.ixrerex.android.fusion.ui.nativehome.explore.data.ExploreWidgetRepository;
import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvidesExploreRepositoryFactory implements Factory<ExploreWidgetRepository> {
  private final ExploreModule module;

  private final Provider<ExploreSource> sourceProvider;

  public ExploreModule_ProvidesExploreRepositoryFactory(ExploreModule module,
      Provider<ExploreSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ExploreWidgetRepository get() {
    // On first use, reading the source here triggers the source, API and Retrofit links above it.
    return providesExploreRepository(module, sourceProvider.get());
  }

  public static ExploreModule_ProvidesExploreRepositoryFactory create(ExploreModule module,
      Provider<ExploreSource> sourceProvider) {
    return new ExploreModule_ProvidesExploreRepositoryFactory(module, sourceProvider);
  }

  public static ExploreWidgetRepository providesExploreRepository(ExploreModule instance,
      ExploreSource source) {
    // If the module returns a null repository, a NullPointerException is thrown at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreRepository(source));
  }
}
