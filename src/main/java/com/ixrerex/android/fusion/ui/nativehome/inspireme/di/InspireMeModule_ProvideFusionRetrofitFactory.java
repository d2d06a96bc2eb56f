/*
 * Adapts InspireMeModule.provideFusionRetrofit to a Dagger Factory. It resolves an HTTP client, an
 * identity auth client and a tenant ID provider and hands all three to the module to build a
 * Retrofit. The factory holds only providers and builds nothing until get is called.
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
public final class InspireMeModule_ProvideFusionRetrofitFactory implements Factory<Retrofit> {
  private final InspireMeModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  private final Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  public InspireMeModule_ProvideFusionRetrofitFactory(InspireMeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.identityAuthClientProvider = identityAuthClientProvider;
    this.authClientTenantIDProvider = authClientTenantIDProvider;
  }

  /**
   * Each call resolves all three providers in argument order and asks the module for a new
   * Retrofit. Both components wrap this factory in DoubleCheck, so it normally runs once per
   * component.
   */
  @Override
  public Retrofit get() {
    return provideFusionRetrofit(module, okHttpClientProvider.get(), identityAuthClientProvider.get(), authClientTenantIDProvider.get());
  }

  public static InspireMeModule_ProvideFusionRetrofitFactory create(InspireMeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    return new InspireMeModule_ProvideFusionRetrofitFactory(module, okHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider);
  }

  /**
   * Static so the module method can be called directly with ready values. A null Retrofit from the
   * module becomes a NullPointerException.
   */
  public static Retrofit provideFusionRetrofit(InspireMeModule instance, OkHttpClient okHttpClient,
      IdentityAuthClient identityAuthClient,
      AuthClientTenantIDProvider authClientTenantIDProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusionRetrofit(okHttpClient, identityAuthClient, authClientTenantIDProvider));
  }
}
