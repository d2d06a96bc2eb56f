/*
 * Supplies the module's stored OkHttpClient. get delegates to the static method, which calls the
 * module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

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

  public static OkHttpClient okHttpClient(OkHttpModule module) {
    // A null client given to OkHttpModule fails here with NullPointerException, on the first
    // request.
    return Preconditions.checkNotNullFromProvides(module.okHttpClient());
  }
}
