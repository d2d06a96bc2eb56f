/*
 * Returns the module's Context on each get and throws NullPointerException if provideContext
 * yields null. Caching comes from the DoubleCheck wrapper the component applies, not from this
 * class.
 */
package com.ixrerex.android.fusion.ui.splash.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvideContextFactory implements Factory<Context> {
  private final SplashModule module;

  public SplashModule_ProvideContextFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static SplashModule_ProvideContextFactory create(SplashModule module) {
    return new SplashModule_ProvideContextFactory(module);
  }

  public static Context provideContext(SplashModule instance) {
    // Being static, this can provide the context without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
