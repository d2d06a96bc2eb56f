/*
 * Supplies an InspireMeWidgetService by handing a Retrofit, resolved from its provider at each
 * get(), to InspireMeWidgetModule.providesInspireMeService. Its static method has the same name as
 * the one in InspireMeModule_ProvidesInspireMeServiceFactory. The two are told apart only by the
 * module type they take and the service type they return.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.service.InspireMeWidgetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvidesInspireMeServiceFactory implements Factory<InspireMeWidgetService> {
  private final InspireMeWidgetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InspireMeWidgetModule_ProvidesInspireMeServiceFactory(InspireMeWidgetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InspireMeWidgetService get() {
    // Retrofit is requested only here, at each get(), never in the constructor.
    return providesInspireMeService(module, retrofitProvider.get());
  }

  public static InspireMeWidgetModule_ProvidesInspireMeServiceFactory create(
      InspireMeWidgetModule module, Provider<Retrofit> retrofitProvider) {
    return new InspireMeWidgetModule_ProvidesInspireMeServiceFactory(module, retrofitProvider);
  }

  public static InspireMeWidgetService providesInspireMeService(InspireMeWidgetModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeService(retrofit));
  }
}
