/*
 * Provides the application context stored by BagsModule as a Dagger Factory. get() delegates to
 * the static provideContext, which calls the module and rejects null. Because the module captured
 * getApplicationContext() when it was built, every call yields that same object.
 */
package com.evrevex.android.ancillaries.bags.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BagsModule_ProvideContextFactory implements Factory<Context> {
  private final BagsModule module;

  public BagsModule_ProvideContextFactory(BagsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static BagsModule_ProvideContextFactory create(BagsModule module) {
    return new BagsModule_ProvideContextFactory(module);
  }

  public static Context provideContext(BagsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
