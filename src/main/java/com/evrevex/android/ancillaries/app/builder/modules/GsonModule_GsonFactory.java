/*
 * Presents GsonModule.gson as a Dagger Factory, delegating get() to the static gson so that both
 * routes reject a null Gson with a NullPointerException; a module built with null passes
 * construction and fails here.
 */
package com.evrevex.android.ancillaries.app.builder.modules;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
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
