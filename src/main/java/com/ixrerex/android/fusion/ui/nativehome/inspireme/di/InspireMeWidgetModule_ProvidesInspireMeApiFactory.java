/*
 * Supplies an InspireMeWidgetApi by asking its provider for an InspireMeWidgetService and handing
 * it to InspireMeWidgetModule.providesInspireMeApi. By type, it sits between the widget service
 * factory, which turns a Retrofit into that service, and the repository factory, which consumes
 * the api. Each link resolves its input only when its own get() runs.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeWidgetApi;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeWidgetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvidesInspireMeApiFactory implements Factory<InspireMeWidgetApi> {
  private final InspireMeWidgetModule module;

  private final Provider<InspireMeWidgetService> serviceProvider;

  public InspireMeWidgetModule_ProvidesInspireMeApiFactory(InspireMeWidgetModule module,
      Provider<InspireMeWidgetService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InspireMeWidgetApi get() {
    // The service is resolved anew on every call; this class caches neither the service nor the
    // api it returns.
    return providesInspireMeApi(module, serviceProvider.get());
  }

  public static InspireMeWidgetModule_ProvidesInspireMeApiFactory create(
      InspireMeWidgetModule module, Provider<InspireMeWidgetService> serviceProvider) {
    return new InspireMeWidgetModule_ProvidesInspireMeApiFactory(module, serviceProvider);
  }

  public static InspireMeWidgetApi providesInspireMeApi(InspireMeWidgetModule module,
      InspireMeWidgetService service) {
    // A null from the module becomes a NullPointerException here, so the repository built on top
    // never receives a null api.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeApi(service));
  }
}
