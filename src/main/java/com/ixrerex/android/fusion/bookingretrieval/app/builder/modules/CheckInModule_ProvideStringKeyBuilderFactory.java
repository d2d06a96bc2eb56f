/*
 * Supplies a StringKeyBuilder from a CheckInModule. get delegates to the static method, which
 * calls the module and checks the result.
 */
package com.ixrerex.android.fusion.bookingretrieval.app.builder.modules;

import com.ixrerex.android.fusion.bookingretrieval.utils.StringKeyBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInModule_ProvideStringKeyBuilderFactory
    implements Factory<StringKeyBuilder> {
  private final CheckInModule module;

  public CheckInModule_ProvideStringKeyBuilderFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public StringKeyBuilder get() {
    return provideStringKeyBuilder(module);
  }

  public static CheckInModule_ProvideStringKeyBuilderFactory create(CheckInModule module) {
    return new CheckInModule_ProvideStringKeyBuilderFactory(module);
  }

  public static StringKeyBuilder provideStringKeyBuilder(CheckInModule module) {
    // The null check cannot fail, because the module method always returns a newly created object.
    // Each call yields a distinct instance unless a caching wrapper sits in front.
    return Preconditions.checkNotNullFromProvides(module.provideStringKeyBuilder());
  }
}
