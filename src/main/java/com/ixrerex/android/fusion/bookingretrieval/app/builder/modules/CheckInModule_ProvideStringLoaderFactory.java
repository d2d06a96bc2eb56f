/*
 * Supplies a StringLoader from a CheckInModule. get delegates to the static method, which calls
 * the module and checks the result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.fusion.bookingretrieval.utils.StringLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInModule_ProvideStringLoaderFactory implements Factory<StringLoader> {
  private final CheckInModule module;

  public CheckInModule_ProvideStringLoaderFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public StringLoader get() {
    return provideStringLoader(module);
  }

  public static CheckInModule_ProvideStringLoaderFactory create(CheckInModule module) {
    return new CheckInModule_ProvideStringLoaderFactory(module);
  }

  public static StringLoader provideStringLoader(CheckInModule module) {
    // Each call builds a new loader from the module's application context; the null check cannot
    // fail, since the module uses new.
    return Preconditions.checkNotNullFromProvides(module.provideStringLoader());
  }
}
