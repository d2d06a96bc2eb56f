/*
 * Supplies the OkHttpClient built by OkHttpModule. The HTTP client type matches one of the inputs
 * of the BooModule operations factory.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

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

  /**
   * Each call asks the module again; a null client is rejected with NullPointerException.
   */
  public static OkHttpClient okHttpClient(OkHttpModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient());
  }
}
