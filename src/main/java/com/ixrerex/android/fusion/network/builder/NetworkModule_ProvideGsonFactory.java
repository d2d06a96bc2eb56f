/*
 * Supplies Dagger with the Gson that NetworkModule.provideGson builds. The get, create and static
 * provideGson methods all lead to that one module call.
 */
package com.ixrerex.android.fusion.network.builder;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // Each get calls the module again, so nothing is cached at this level; a null from the module
    // method raises an error here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
