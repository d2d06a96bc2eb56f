/*
 * Turns the Retrofit instance from its provider into an ExploreApi by calling
 * ExploreModule.providesExploreMeApi, and rejects a null result. get reads the Retrofit provider
 * on each call, and the component caches the result.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import com.ixrerex.android.fusion.ui.nativehome.explore.network.ExploreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ExploreModule_ProvidesExploreMeApiFactory implements Factory<ExploreApi> {
  private final ExploreModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExploreModule_ProvidesExploreMeApiFactory(ExploreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreApi get() {
    // Under the component's wiring the Retrofit provider is memoized, so this call reads the same
    // Retrofit every time.
    return providesExploreMeApi(module, retrofitProvider.get());
  }

  public static ExploreModule_ProvidesExploreMeApiFactory create(ExploreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ExploreModule_ProvidesExploreMeApiFactory(module, retrofitProvider);
  }

  public static ExploreApi providesExploreMeApi(ExploreModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesExploreMeApi(retrofit));
  }
}
