/*
 * Adapts InspireMeModule.providesInspireMeRepository to a Dagger Factory, building an
 * InspireMeRepository from the InspireMeApi binding.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeRepository;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeModule_ProvidesInspireMeRepositoryFactory implements Factory<InspireMeRepository> {
  private final InspireMeModule module;

  private final Provider<InspireMeApi> apiProvider;

  public InspireMeModule_ProvidesInspireMeRepositoryFactory(InspireMeModule module,
      Provider<InspireMeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolving the api here is what pulls in the service and Retrofit on first use, since nothing
   * upstream is built until this get runs.
   */
  @Override
  public InspireMeRepository get() {
    return providesInspireMeRepository(module, apiProvider.get());
  }

  public static InspireMeModule_ProvidesInspireMeRepositoryFactory create(InspireMeModule module,
      Provider<InspireMeApi> apiProvider) {
    return new InspireMeModule_ProvidesInspireMeRepositoryFactory(module, apiProvider);
  }

  /**
   * Converts a null repository from the module into a NullPointerException instead of letting null
   * reach the view-model factory.
   */
  public static InspireMeRepository providesInspireMeRepository(InspireMeModule instance,
      InspireMeApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providesInspireMeRepository(api));
  }
}
