/*
 * Dagger factory for the Application binding. It keeps only the module and returns the module's
 * stored app on each get().
 */
package com.ixrerex.android.fusion.application.builder;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FusionModule_ProvideApplicationFactory implements Factory<Application> {
  private final FusionModule module;

  public FusionModule_ProvideApplicationFactory(FusionModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static FusionModule_ProvideApplicationFactory create(FusionModule module) {
    return new FusionModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(FusionModule instance) {
    // Raises NullPointerException if the module's field is null, which happens only when the
    // module was constructed with a null app.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
