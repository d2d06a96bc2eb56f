/*
 * Dagger factory for the Gson that GsonModule provides. get, provideInstance and proxyGson each
 * pass the call on to module.gson(). A null from the module becomes an exception instead of a null
 * injection.
 */
package com.ixrerex.registration.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_GsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_GsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Nothing is cached here; every get calls the module again, so whether the same Gson comes
    // back depends on GsonModule.
    return provideInstance(module);
  }

  public static Gson provideInstance(GsonModule module) {
    return proxyGson(module);
  }

  public static GsonModule_GsonFactory create(GsonModule module) {
    return new GsonModule_GsonFactory(module);
  }

  public static Gson proxyGson(GsonModule instance) {
    return Preconditions.checkNotNull(
        instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
