/*
 * Wraps OkHttpModule.okHttpClient in Dagger's Factory interface; get() and the static okHttpClient
 * share one path, ending in a null check that turns a module built with a null client into a
 * NullPointerException at lookup.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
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
