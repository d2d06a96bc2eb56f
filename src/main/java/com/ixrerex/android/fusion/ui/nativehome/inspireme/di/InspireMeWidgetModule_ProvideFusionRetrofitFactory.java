/*
 * Builds a Retrofit instance by passing an OkHttpClient, an IdentityAuthClient and an
 * AuthClientTenantIDProvider to InspireMeWidgetModule.provideFusionRetrofit. All three are
 * resolved from their providers only when get() is called; the constructor merely stores them
 * alongside the module. The Retrofit it yields has the type that the service factories in this
 * package request, but which Retrofit binding each of them receives is settled where the graph is
 * assembled.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.di;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class InspireMeWidgetModule_ProvideFusionRetrofitFactory implements Factory<Retrofit> {
  private final InspireMeWidgetModule module;

  private final Provider<OkHttpClient> coreOkHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  public InspireMeWidgetModule_ProvideFusionRetrofitFactory(InspireMeWidgetModule module,
      Provider<OkHttpClient> coreOkHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    this.module = module;
    this.coreOkHttpClientProvider = coreOkHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.authClientTenantIDProvider = authClientTenantIDProvider;
  }

  @Override
  public Retrofit get() {
    // All three provider lookups happen on every get(). If any provider throws, no Retrofit is
    // built and the exception propagates to the caller.
    return provideFusionRetrofit(module, coreOkHttpClientProvider.get(), identityAuthClientProvider.get(), authClientTenantIDProvider.get());
  }

  public static InspireMeWidgetModule_ProvideFusionRetrofitFactory create(
      InspireMeWidgetModule module, Provider<OkHttpClient> coreOkHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    return new InspireMeWidgetModule_ProvideFusionRetrofitFactory(module, coreOkHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider);
  }

  public static Retrofit provideFusionRetrofit(InspireMeWidgetModule module,
      OkHttpClient coreOkHttpClient, IdentityAuthClient identityAuthClient,
      AuthClientTenantIDProvider authClientTenantIDProvider) {
    // The module decides how the client, auth client and tenant provider are combined. This method
    // only forwards them and turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFusionRetrofit(coreOkHttpClient, identityAuthClient, authClientTenantIDProvider));
  }
}
