/*
 * Dagger factory for the HTTP client held by the OkHttp module. get() and the static helper both
 * return that one instance. A null client from the module raises a NullPointerException where it
 * is injected.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  public OkHttpModule_OkHttpClientFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module);
  }

  public static OkHttpModule_OkHttpClientFactory create(OkHttpModule module) {
    return new OkHttpModule_OkHttpClientFactory(module);
  }

  public static OkHttpClient okHttpClient(OkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
