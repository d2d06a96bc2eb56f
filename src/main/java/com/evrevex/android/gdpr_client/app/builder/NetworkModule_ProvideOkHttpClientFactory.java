/*
 * Supplies NetworkModule's OkHttpClient in two ways. The Factory's get() calls
 * provideOkHttpClient() and throws NullPointerException on null; the static proxy returns the
 * result as is.
 */
package com.evrevex.android.gdpr_client.app.builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching here: each get() on the returned Factory asks the module again.
   */
  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    return instance.provideOkHttpClient();
  }
}
