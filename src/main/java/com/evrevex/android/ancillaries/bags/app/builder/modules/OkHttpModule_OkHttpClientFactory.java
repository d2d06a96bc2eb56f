/*
 * Dagger Factory over OkHttpModule.okHttpClient. get() forwards to the static okHttpClient, which
 * returns the module's stored client after a null check, so every request yields the same
 * OkHttpClient and a null one raises a NullPointerException.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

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
