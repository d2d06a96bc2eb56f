/*
 * Turns LandingModule.provideContext into a Factory. Its get() returns whatever the module gives,
 * which is its activity, and throws NullPointerException if that is null. It keeps no cache of its
 * own.
 */
package com.ixrerex.android.fusion.ui.landing.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LandingModule_ProvideContextFactory implements Factory<Context> {
  private final LandingModule module;

  public LandingModule_ProvideContextFactory(LandingModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static LandingModule_ProvideContextFactory create(LandingModule module) {
    return new LandingModule_ProvideContextFactory(module);
  }

  public static Context provideContext(LandingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
