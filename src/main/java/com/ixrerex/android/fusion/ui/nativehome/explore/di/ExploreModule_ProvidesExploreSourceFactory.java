/*
 * Produces the ExploreSource from an ExploreApi by calling ExploreModule.providesExploreSource.
 * get reads the API provider on each call, and the static methods let the component either create
 * the factory or call the module directly.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreApi;
import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ExploreModule_ProvidesExploreSourceFactory implements Factory<ExploreSource> {
  private final ExploreModule module;

  private final Provider<ExploreApi> apiProvider;

  public ExploreModule_ProvidesExploreSourceFactory(ExploreModule module,
      Provider<ExploreApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExploreSource get() {
    return providesExploreSource(module, apiProvider.get());
  }

  public static ExploreModule_ProvidesExploreSourceFactory create(ExploreModule module,
      Provider<ExploreApi> apiProvider) {
    return new ExploreModule_ProvidesExploreSourceFactory(module, apiProvider);
  }

  public static ExploreSource providesExploreSource(ExploreModule instance, ExploreApi api) {
    // The non-null check throws if the module returns null, so the repository factory only ever
    // receives a real source.
    return Preconditions.checkNotNullFromProvides(instance.providesExploreSource(api));
  }
}
