/*
 * Dagger factory for the Context binding. get() returns the module's application context, with no
 * provider dependencies of its own.
 */
package com.ixrerex.android.fusion.application.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FusionModule_ProvideContextFactory implements Factory<Context> {
  private final FusionModule module;

  public FusionModule_ProvideContextFactory(FusionModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static FusionModule_ProvideContextFactory create(FusionModule module) {
    return new FusionModule_ProvideContextFactory(module);
  }

  public static Context provideContext(FusionModule instance) {
    // Throws NullPointerException if getApplicationContext() returns null, rather than passing
    // null on to the resource-reading bindings.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
