/*
 * Supplies the Retrofit instance used for Fusion calls. It passes an OkHttpClient, an
 * IdentityAuthClient and a tenant ID provider to FlightSearchModule.provideFusionRetrofit. get()
 * resolves all three from providers, and the static method rejects a null Retrofit.
 */
package com.ixrerex.android.fusion.ui.nativehome.flightsearch.di;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FlightSearchModule_ProvideFusionRetrofitFactory implements Factory<Retrofit> {
  private final FlightSearchModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  /**
   * Unlike the other two fields, the name has no "Provider" suffix added, because the type is
   * already a provider of tenant IDs. This field is still a javax Provider that wraps it.
   */
  private final Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  public FlightSearchModule_ProvideFusionRetrofitFactory(FlightSearchModule module,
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
    // Because nothing is cached, every call builds through the module again; sharing a single
    // Retrofit depends on scoping outside this class. The providers are asked in order: HTTP
    // client, identity client, tenant ID provider.
    return provideFusionRetrofit(module, okHttpClientProvider.get(), identityAuthClientProvider.get(), authClientTenantIDProvider.get());
  }

  public static FlightSearchModule_ProvideFusionRetrofitFactory create(FlightSearchModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    return new FlightSearchModule_ProvideFusionRetrofitFactory(module, okHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider);
  }

  public static Retrofit provideFusionRetrofit(FlightSearchModule instance,
      OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient,
      AuthClientTenantIDProvider authClientTenantIDProvider) {
    // Throws NullPointerException if the module returns null, so no caller holds a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideFusionRetrofit(okHttpClient, identityAuthClient, authClientTenantIDProvider));
  }
}
