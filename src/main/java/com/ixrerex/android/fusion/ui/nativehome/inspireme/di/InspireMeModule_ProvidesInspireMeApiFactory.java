/*
 * Adapts InspireMeModule.providesInspireMeApi to a Dagger Factory, turning an InspireMeService
 * into the InspireMeApi that the repository binding consumes.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeApi;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeModule_ProvidesInspireMeApiFactory implements Factory<InspireMeApi> {
  private final InspireMeModule module;

  private final Provider<InspireMeService> serviceProvider;

  public InspireMeModule_ProvidesInspireMeApiFactory(InspireMeModule module,
      Provider<InspireMeService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Resolves the service on each call. In DaggerInspireMeComponent that provider is
   * DoubleCheck-cached, so the service and the Retrofit behind it are built once per component.
   */
  @Override
  public InspireMeApi get() {
    return providesInspireMeApi(module, serviceProvider.get());
  }

  public static InspireMeModule_ProvidesInspireMeApiFactory create(InspireMeModule module,
      Provider<InspireMeService> serviceProvider) {
    return new InspireMeModule_ProvidesInspireMeApiFactory(module, serviceProvider);
  }

  /**
   * A null api returned by the module becomes a NullPointerException here.
   */
  public static InspireMeApi providesInspireMeApi(InspireMeModule instance,
      InspireMeService service) {
    return Preconditions.checkNotNullFromProvides(instance.providesInspireMeApi(service));
  }
}
