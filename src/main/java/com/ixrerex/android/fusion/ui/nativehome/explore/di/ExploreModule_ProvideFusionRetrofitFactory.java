/*
 * Supplies the Retrofit instance for the explore graph by reading an OkHttp client, an identity
 * auth client and a tenant ID provider from their providers and handing them to
 * ExploreModule.provideFusionRetrofit. get does this reading each time it is called. The static
 * create and provideFusionRetrofit let a component build the factory or call the module method
 * directly. Any caching is left to the caller, such as the DoubleCheck wrapper in
 * DaggerExploreComponent.
 */
package com.ixrerex.android.fusion.ui.nativehome.explore.di;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ExploreModule_ProvideFusionRetrofitFactory implements Factory<Retrofit> {
  private final ExploreModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  public ExploreModule_ProvideFusionRetrofitFactory(ExploreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.authClientTenantIDProvider = authClientTenantIDProvider;
  }

  @Override
  public Retrofit get() {
    // The three dependencies are fetched in argument order on every call. With providers that are
    // not cached, each call may produce new objects.
    return provideFusionRetrofit(module, okHttpClientProvider.get(), identityAuthClientProvider.get(), authClientTenantIDProvider.get());
  }

  public static ExploreModule_ProvideFusionRetrofitFactory create(ExploreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    return new ExploreModule_ProvideFusionRetrofitFactory(module, okHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider);
  }

  public static Retrofit provideFusionRetrofit(ExploreModule instance, OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient, AuthClientTenantIDProvider authClientTenantIDProvider) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the API factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFusionRetrofit(okHttpClient, identityAuthClient, authClientTenantIDProvider));
  }
}
