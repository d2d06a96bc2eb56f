/*
 * Creates the Retrofit instance for this module from an OkHttpClient, an IdentityAuthClient and an
 * AuthClientTenantIDProvider. The factory stores the module and three providers. get() resolves
 * all three in order (client, auth client, tenant ID provider) and passes them to the module's
 * provideFusionRetrofit through the static helper, which throws on a null result. Its output type,
 * Retrofit, is the input of BestDealsWidgetModule_ProvidesBestDealsApiFactory.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.di;

import com.ixrerex.android.identity.auth.client.multitenant.AuthClientTenantIDProvider;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BestDealsWidgetModule_ProvideFusionRetrofitFactory implements Factory<Retrofit> {
  private final BestDealsWidgetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<IdentityAuthClient> identityAuthClientProvider;

  // This field is itself a Provider of AuthClientTenantIDProvider. get() unwraps one level, so the
  // module receives the AuthClientTenantIDProvider object.
  private final Provider<AuthClientTenantIDProvider> authClientTenantIDProvider;

  public BestDealsWidgetModule_ProvideFusionRetrofitFactory(BestDealsWidgetModule module,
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
    // All three providers are queried on every call before the module method runs. A failure in
    // any of them means no Retrofit is built.
    return provideFusionRetrofit(module, okHttpClientProvider.get(), identityAuthClientProvider.get(), authClientTenantIDProvider.get());
  }

  public static BestDealsWidgetModule_ProvideFusionRetrofitFactory create(
      BestDealsWidgetModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<IdentityAuthClient> identityAuthClientProvider,
      Provider<AuthClientTenantIDProvider> authClientTenantIDProvider) {
    return new BestDealsWidgetModule_ProvideFusionRetrofitFactory(module, okHttpClientProvider, identityAuthClientProvider, authClientTenantIDProvider);
  }

  public static Retrofit provideFusionRetrofit(BestDealsWidgetModule instance,
      OkHttpClient okHttpClient, IdentityAuthClient identityAuthClient,
      AuthClientTenantIDProvider authClientTenantIDProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusionRetrofit(okHttpClient, identityAuthClient, authClientTenantIDProvider));
  }
}
