/*
 * Wraps GDPRModule.providesContext as a Factory. Each get returns the module's activity, and
 * checkNotNullFromProvides throws NullPointerException on a null result. The factory caches
 * nothing itself.
 */
package com.ixrerex.android.fusion.ui.gdpr.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GDPRModule_ProvidesContextFactory implements Factory<Context> {
  private final GDPRModule module;

  public GDPRModule_ProvidesContextFactory(GDPRModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static GDPRModule_ProvidesContextFactory create(GDPRModule module) {
    return new GDPRModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(GDPRModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
