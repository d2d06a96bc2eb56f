/*
 * Supplies the module's stored application context. get delegates to the static method, which
 * calls the module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInModule_ProvideContextFactory implements Factory<Context> {
  private final CheckInModule module;

  public CheckInModule_ProvideContextFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CheckInModule_ProvideContextFactory create(CheckInModule module) {
    return new CheckInModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CheckInModule module) {
    // Throws NullPointerException if provideContext returns null; the value is fixed when the
    // module is constructed.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
