/*
 * Builds an InspireMeViewModelFactory from three dependencies: an InspireMeRepository, an
 * AirportsHelper and an OkHttpClient, each pulled from its own provider when get() runs. The
 * static providesInspireMeViewModelFactory method forwards them in that order to InspireMeModule
 * and rejects a null result. By type, the factory produced here is the input that
 * InspireMeModule_ProvidesInspireMeViewModelFactory requests, so the two form a chain from
 * repository to view model.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.fusion.cms.helper.AirportsHelper;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeRepository;
import com.ixrerex.android.fusion.ui.nativehome.inspireme.InspireMeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class InspireMeModule_ProvidesInspireMeViewModelFactoryFactory implements Factory<InspireMeViewModelFactory> {
  private final InspireMeModule module;

  private final Provider<InspireMeRepository> repositoryProvider;

  private final Provider<AirportsHelper> airportsHelperProvider;

  /**
   * Provider for the OkHttpClient, which is handed to the module as its third argument.
   */
  private final Provider<OkHttpClient> coreOkHttpClientProvider;

  public InspireMeModule_ProvidesInspireMeViewModelFactoryFactory(InspireMeModule module,
      Provider<InspireMeRepository> repositoryProvider,
      Provider<AirportsHelper> airportsHelperProvider,
      Provider<OkHttpClient> coreOkHttpClientProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.airportsHelperProvider = airportsHelperProvider;
    this.coreOkHttpClientProvider = coreOkHttpClientProvider;
  }

  @Override
  public InspireMeViewModelFactory get() {
    // The three providers are called left to right, repository first, every time get() runs. None
    // of the resolved values is kept in a field, so a second get() resolves all three again.
    return providesInspireMeViewModelFactory(module, repositoryProvider.get(), airportsHelperProvider.get(), coreOkHttpClientProvider.get());
  }

  public static InspireMeModule_ProvidesInspireMeViewModelFactoryFactory create(
      InspireMeModule module, Provider<InspireMeRepository> repositoryProvider,
      Provider<AirportsHelper> airportsHelperProvider,
      Provider<OkHttpClient> coreOkHttpClientProvider) {
    return new InspireMeModule_ProvidesInspireMeViewModelFactoryFactory(module, repositoryProvider, airportsHelperProvider, coreOkHttpClientProvider);
  }

  public static InspireMeViewModelFactory providesInspireMeViewModelFactory(
      InspireMeModule module, InspireMeRepository repository, AirportsHelper airportsHelper,
      OkHttpClient coreOkHttpClient) {
    // The argument order must match the module method's parameters. A null return makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesInspireMeViewModelFactory(repository, airportsHelper, coreOkHttpClient));
  }
}
