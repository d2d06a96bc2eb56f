/*
 * Hands the Gson from BooModule.provideBooGson to the injector; with no inputs, each get() has the
 * module build a fresh Gson.
 */
package com.evrevex.android.payment.app.builder.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BooModule_ProvideBooGsonFactory implements Factory<Gson> {
  private final BooModule module;

  public BooModule_ProvideBooGsonFactory(BooModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideBooGson(module);
  }

  public static BooModule_ProvideBooGsonFactory create(BooModule module) {
    return new BooModule_ProvideBooGsonFactory(module);
  }

  public static Gson provideBooGson(BooModule instance) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBooGson());
  }
}
