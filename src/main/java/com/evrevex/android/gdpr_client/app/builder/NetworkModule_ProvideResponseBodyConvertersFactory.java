/*
 * Supplies ResponseBodyConverters for NetworkModule. On each get() it pulls a Gson from the given
 * provider and passes it to provideResponseBodyConverters, keeping no cache of its own.
 * proxyProvideResponseBodyConverters calls the module method directly with a Gson the caller
 * already has.
 */
package com.evrevex.android.gdpr_client.app.builder;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.ResponseBodyConverters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideResponseBodyConvertersFactory
    implements Factory<ResponseBodyConverters> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideResponseBodyConvertersFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResponseBodyConverters get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // dependents.
    return Preconditions.checkNotNull(
        module.provideResponseBodyConverters(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseBodyConverters> create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideResponseBodyConvertersFactory(module, gsonProvider);
  }

  /**
   * Skips the provider and the null check, returning whatever the module method gives.
   */
  public static ResponseBodyConverters proxyProvideResponseBodyConverters(
      NetworkModule instance, Gson gson) {
    return instance.provideResponseBodyConverters(gson);
  }
}
