/*
 * Supplies Dagger with the OkHttpClient that OkHttpClientModule builds. get() and the static
 * provideInstance both go through proxyGetOkHttpClient, and create wraps a module in a new
 * factory. Each get() asks the module again, because this factory holds no instance of its own.
 */
package com.ixrerex.registration.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_GetOkHttpClientFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(OkHttpClientModule module) {
    return proxyGetOkHttpClient(module);
  }

  public static OkHttpClientModule_GetOkHttpClientFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_GetOkHttpClientFactory(module);
  }

  /**
   * Calls the module's getOkHttpClient and passes the result through Preconditions.checkNotNull. A
   * null client fails at this point with the given message instead of being injected.
   */
  public static OkHttpClient proxyGetOkHttpClient(OkHttpClientModule instance) {
    return Preconditions.checkNotNull(
        instance.getOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
