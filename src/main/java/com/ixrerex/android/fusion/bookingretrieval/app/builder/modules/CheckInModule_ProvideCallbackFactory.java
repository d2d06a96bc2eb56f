/*
 * Supplies the result callback from a CheckInModule. get delegates to the static method, which
 * calls the module and rejects a null result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInModule_ProvideCallbackFactory
    implements Factory<CheckInProvider.Callback> {
  private final CheckInModule module;

  public CheckInModule_ProvideCallbackFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public CheckInProvider.Callback get() {
    return provideCallback(module);
  }

  public static CheckInModule_ProvideCallbackFactory create(CheckInModule module) {
    return new CheckInModule_ProvideCallbackFactory(module);
  }

  public static CheckInProvider.Callback provideCallback(CheckInModule module) {
    // Throws NullPointerException if the callback given to the module constructor was null; the
    // error surfaces on the first request for it.
    return Preconditions.checkNotNullFromProvides(module.provideCallback());
  }
}
