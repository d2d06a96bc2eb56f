/*
 * Hands out the Gson instance that BooModule supplies, calling the module's provideBooGson on each
 * get() and refusing a null result.
 */
package com.evrevex.android.seatmaps.app.builder.modules;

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

  /**
   * Null from the module becomes a NullPointerException here instead of being injected.
   */
  public static Gson provideBooGson(BooModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBooGson());
  }
}
