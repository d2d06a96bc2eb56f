/*
 * Supplies NetworkModule's Gson. get() rejects a null with NullPointerException, while the static
 * proxy returns the module's result unchecked.
 */
package com.evrevex.android.gdpr_client.app.builder;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new Factory on each call. It does no caching, so each get() asks the module again.
   */
  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link NetworkModule#provideGson()}. */
  public static Gson proxyProvideGson(NetworkModule instance) {
    return instance.provideGson();
  }
}
