/*
 * Supplies a GDPRRetrofitFactory by calling the module's provideRetrofit on every get(). The
 * client and converters passed in are the ones the two providers return at that moment. Nothing is
 * cached here, so any sharing depends on the given providers. For example, a DoubleCheck-wrapped
 * client provider gives every new factory the same OkHttpClient. The static proxy bypasses both
 * providers and takes the values directly.
 */
package com.evrevex.android.gdpr_client.app.builder;

import com.ixrerex.android.retrofit.client.ResponseBodyConverters;
import com.evrevex.android.gdpr_client.network.GDPRRetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<GDPRRetrofitFactory> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ResponseBodyConverters> responseBodyConvertersProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseBodyConverters> responseBodyConvertersProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.responseBodyConvertersProvider = responseBodyConvertersProvider;
  }

  @Override
  public GDPRRetrofitFactory get() {
    // The client is fetched before the converters, following argument order, and a null result
    // throws with the message below.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), responseBodyConvertersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GDPRRetrofitFactory> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ResponseBodyConverters> responseBodyConvertersProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, responseBodyConvertersProvider);
  }

  /**
   * Uses no providers and does no null check on the module's result.
   */
  public static GDPRRetrofitFactory proxyProvideRetrofit(
      NetworkModule instance,
      OkHttpClient okHttpClient,
      ResponseBodyConverters responseBodyConverters) {
    return instance.provideRetrofit(okHttpClient, responseBodyConverters);
  }
}
