/*
 * Supplies an InspireMeWidgetRepository by resolving an InspireMeWidgetApi from its provider and
 * passing it to InspireMeWidgetModule.providesInspireMeRepository. By type, the api matches what
 * InspireMeWidgetModule_ProvidesInspireMeApiFactory produces, and the repository matches what
 * InspireMeWidgetModule_ProvidesInspireMeWidgetViewModelFactoryFactory consumes. Together these
 * give the chain Retrofit, service, api, repository, view model factory and view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.ui.nativehome.inspireme.api.InspireMeWidgetApi;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.widget.InspireMeWidgetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvidesInspireMeRepositoryFactory implements Factory<InspireMeWidgetRepository> {
  private final InspireMeWidgetModule module;

  private final Provider<InspireMeWidgetApi> inspireMeWidgetApiProvider;

  public InspireMeWidgetModule_ProvidesInspireMeRepositoryFactory(InspireMeWidgetModule module,
      Provider<InspireMeWidgetApi> inspireMeWidgetApiProvider) {
    this.module = module;
    this.inspireMeWidgetApiProvider = inspireMeWidgetApiProvider;
  }

  @Override
  public InspireMeWidgetRepository get() {
    // The api is looked up at call time, so building this factory does not trigger construction of
    // the api or anything beneath it.
    return providesInspireMeRepository(module, inspireMeWidgetApiProvider.get());
  }

  public static InspireMeWidgetModule_ProvidesInspireMeRepositoryFactory create(
      InspireMeWidgetModule module, Provider<InspireMeWidgetApi> inspireMeWidgetApiProvider) {
    return new InspireMeWidgetModule_ProvidesInspireMeRepositoryFactory(module, inspireMeWidgetApiProvider);
  }

  public static InspireMeWidgetRepository providesInspireMeRepository(InspireMeWidgetModule module,
      InspireMeWidgetApi inspireMeWidgetApi) {
    // Throws a NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeRepository(inspireMeWidgetApi));
  }
}
