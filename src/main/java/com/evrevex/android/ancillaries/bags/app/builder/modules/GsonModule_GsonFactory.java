/*
 * Factory that returns GsonModule's stored Gson on each get(). It routes through the static gson
 * method, so a module constructed with a null Gson fails with a NullPointerException at injection
 * time.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GsonModule_GsonFactory implements Factory<Gson> {
  private final GsonModule module;

  public GsonModule_GsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static GsonModule_GsonFactory create(GsonModule module) {
    return new GsonModule_GsonFactory(module);
  }

  public static Gson gson(GsonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gson());
  }
}
