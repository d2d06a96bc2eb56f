/*
 * Supplies an InspireMeService by handing a Retrofit instance, fetched from its provider on each
 * get() call, to InspireMeModule.providesInspireMeService. The static providesInspireMeService
 * method holds the actual call, so code that already has a Retrofit can use it without building a
 * factory. create() and the constructor only store the module and provider.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class InspireMeModule_ProvidesInspireMeServiceFactory implements Factory<InspireMeService> {
  private final InspireMeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InspireMeModule_ProvidesInspireMeServiceFactory(InspireMeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InspireMeService get() {
    // The Retrofit is resolved here at each get() rather than in the constructor, which only keeps
    // the provider.
    return providesInspireMeService(module, retrofitProvider.get());
  }

  public static InspireMeModule_ProvidesInspireMeServiceFactory create(InspireMeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InspireMeModule_ProvidesInspireMeServiceFactory(module, retrofitProvider);
  }

  public static InspireMeService providesInspireMeService(InspireMeModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeService(retrofit));
  }
}
